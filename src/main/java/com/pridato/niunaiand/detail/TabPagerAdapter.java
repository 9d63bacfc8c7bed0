package com.pridato.niunaiand.detail;

import android.support.v4.app.ad;
import android.support.v4.app.ar;
import android.support.v4.app.s;
import android.view.ViewGroup;

class TabPagerAdapter extends ar {
    final CommodityDetailFragment main;

    public TabPagerAdapter(CommodityDetailFragment main, ad fm) {
        super(fm);
        this.main = main;
    }

    @Override
    public s a(int position) {
        // Position must lie within main.fragments; getCount reports that list's size, so both stay
        // in step.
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
