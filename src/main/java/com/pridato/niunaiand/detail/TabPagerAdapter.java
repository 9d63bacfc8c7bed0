/*
 * Serves CommodityDetailFragment's pager pages straight from its fragments list. getItem returns
 * the stored instance at each index and the page count is the list size, so the list must be
 * filled before the adapter is queried.
 */
package com.pridato.niunaiand.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

class TabPagerAdapter extends FragmentStatePagerAdapter {
    final CommodityDetailFragment main;

    public TabPagerAdapter(CommodityDetailFragment main, FragmentManager fm) {
        super(fm);
        this.main = main;
    }

    @Override
    public Fragment getItem(int position) {
        return main.fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return main.fragments.size();
    }

}
