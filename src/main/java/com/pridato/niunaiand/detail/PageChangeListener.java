package com.pridato.niunaiand.detail;

import android.support.v4.view.ec;
import android.view.View;

class PageChangeListener implements ec {
    final CommodityDetailFragment main;

    PageChangeListener(CommodityDetailFragment main) {
        this.main = main;
    }

    @Override
    public void a(int state) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // Position 1 shows only the right arrow; every other position shows only the left arrow.
        if (position == 1) {
            main.leftArrow.setVisibility(View.GONE);
            main.rightArrow.setVisibility(View.VISIBLE);
        } else {
            main.leftArrow.setVisibility(View.VISIBLE);
            main.rightArrow.setVisibility(View.GONE);
        }
    }

    @Override
    public void b(int position) {

    }
}
