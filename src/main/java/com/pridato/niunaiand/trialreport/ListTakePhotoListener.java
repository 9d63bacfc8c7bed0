/*
 * Handles the camera button in ReportEditFragment's picker popup: it starts the photo capture and
 * then closes the popup.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class ListTakePhotoListener implements View.OnClickListener {

    final ReportEditFragment listFragment;

    ListTakePhotoListener(final ReportEditFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onClick(View v) {
        // The capture is started first, and the popup is dismissed afterwards.
        listFragment.takePhoto();
        listFragment.popupWindow.dismiss();
    }
}
