/*
 * Toggles the action bar's sticky panel. If the panel is GONE, the tap shows it with the slide-up
 * animation; in any other state, including mid-slide-out, the tap starts the slide-down hide
 * again.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class TogglePanelClickListener implements View.OnClickListener {
    final ProductActionBar main;

    TogglePanelClickListener(ProductActionBar main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        if (main.panel.getVisibility() == View.GONE) {
            main.showStickyViews();
        } else {
            main.hidePanel();
        }

    }
}
