/*
 * Handles the camera button in ReportEditFragment2's popup: it starts a photo capture and closes
 * the popup.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class TakePhotoClickListener implements View.OnClickListener {

    final ReportEditFragment2 fragment;

    TakePhotoClickListener(final ReportEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The capture starts first, and the popup is dismissed after it.
        fragment.takePhoto();
        fragment.popupWindow.dismiss();
    }
}
