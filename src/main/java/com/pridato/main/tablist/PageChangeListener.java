/*
 * Ties the ViewPager to the tab strip. A newly selected page moves the tab cursor. Once scrolling
 * settles, the child registered for the current page runs its pending load, so deferred loads
 * happen only after the pager stops.
 */
package com.pridato.main.tablist;

import android.support.v4.view.ViewPager;

import com.pridato.main.fragment.BaseLoadingFragment;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final RollTabFragment fragment;

    PageChangeListener(RollTabFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            int currentItem = fragment.viewPager.getCurrentItem();

            // Pages with no entry in the fragments map are skipped.
            BaseLoadingFragment fragment = PageChangeListener.this.fragment.fragments.get(new Integer(currentItem));
            if (fragment != null) {
                fragment.runPendingLoad();
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.tabScroll.selectTab(position);

    }
}
