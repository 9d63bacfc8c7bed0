/*
 * When the ViewPager settles after a swipe, looks up the current page in CategoryTabsFragment's
 * pageCache and calls runPendingLoad on it, so a page's load runs only once scrolling stops.
 */
package com.pridato.niunaiand.category.ui;

import android.support.v4.view.ViewPager;

import com.pridato.main.fragment.BaseLoadingFragment;

class TabPageChangeListener implements ViewPager.OnPageChangeListener{
    final CategoryTabsFragment fragment;
    TabPageChangeListener(CategoryTabsFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onPageScrollStateChanged(int arg0) {
        // Dragging and settling states are ignored.
        if(arg0==ViewPager.SCROLL_STATE_IDLE){
            int index=fragment.viewPager.getCurrentItem();
            BaseLoadingFragment loadingFragment= fragment.pageCache.get(new Integer(index));
            // Pages with no cache entry are skipped.
            if (loadingFragment!=null) {
                loadingFragment.runPendingLoad();
            }
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {

    }
}
