/*
 * Keeps the left and right arrows of CommodityDetailFragment in step with its pager. On each
 * scroll callback, page index 1 shows only the right arrow and any other index shows only the left
 * arrow.
 */
package com.pridato.niunaiand.detail;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final CommodityDetailFragment main;

    PageChangeListener(CommodityDetailFragment main) {
        this.main = main;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // ViewPager reports the leftmost visible page here. While dragging from page 0 toward page
        // 1, position stays 0, so the arrows switch only once page 1 is reached.
        if (position == 1) {
            main.leftArrow.setVisibility(View.GONE);
            main.rightArrow.setVisibility(View.VISIBLE);
        } else {
            main.leftArrow.setVisibility(View.VISIBLE);
            main.rightArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageSelected(int position) {

    }
}
