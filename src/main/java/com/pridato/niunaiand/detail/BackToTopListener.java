/*
 * Click handler that smoothly moves the owning fragment's detail pager back to its first page.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class BackToTopListener implements View.OnClickListener {
    final CommodityDetailFragment owner;

    BackToTopListener(CommodityDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.detailPager.setCurrentItem(0, true);
    }

}
