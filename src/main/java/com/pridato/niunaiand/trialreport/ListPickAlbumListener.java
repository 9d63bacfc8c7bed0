/*
 * Handles the album button in ReportEditFragment's picker popup: it starts the album pick and then
 * closes the popup.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

/**
 * The popupWindow it dismisses must already exist, which it does once the popup has been shown.
 */
class ListPickAlbumListener implements View.OnClickListener {

    final ReportEditFragment listFragment;

    ListPickAlbumListener(final ReportEditFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onClick(View v) {
        listFragment.pickFromAlbum();
        listFragment.popupWindow.dismiss();
    }
}
