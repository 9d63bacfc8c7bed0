/*
 * Forwards a tap on the comments area to the owner's openAllComments, which launches the full
 * comment list.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class CommentsClickListener implements View.OnClickListener {
    final CommodityDetailFragment owner;

    CommentsClickListener(CommodityDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.openAllComments();
    }
}
