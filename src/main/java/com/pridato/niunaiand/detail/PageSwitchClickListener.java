/*
 * Moves CommodityDetailFragment's pager to its second page with a smooth scroll;
 * PageChangeListener's scroll callbacks then flip the arrows.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class PageSwitchClickListener implements View.OnClickListener {
    final CommodityDetailFragment main;

    PageSwitchClickListener(CommodityDetailFragment main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        main.detailPager.setCurrentItem(1, true);
    }
}
