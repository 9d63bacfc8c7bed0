/*
 * Forwards a favorite-button tap to the owner's collectItem, which needs a stored user id before
 * sending.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class CollectClickListener implements View.OnClickListener {
    final CommodityDetailFragment owner;

    CollectClickListener(CommodityDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.collectItem();
    }
}
