/*
 * Handles the album button in ReportEditFragment2's popup: it starts the album pick and then
 * closes the popup.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class PickAlbumClickListener implements View.OnClickListener {

    final ReportEditFragment2 fragment;

    PickAlbumClickListener(final ReportEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.pickFromAlbum();
        // showPopup has created popupWindow before this button can exist.
        fragment.popupWindow.dismiss();
    }
}
