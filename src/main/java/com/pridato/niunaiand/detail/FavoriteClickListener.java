/*
 * Click handler for the panel's retry layout. It calls expand(0), which sends a 3004 good-or-bad
 * request with value 0, or opens fragment 4 when no user id is stored.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {
    final ProductActionBar main;

    FavoriteClickListener(ProductActionBar main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        main.expand(0);
    }
}
