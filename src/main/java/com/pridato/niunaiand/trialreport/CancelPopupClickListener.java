/*
 * Closes the image picker popup of ReportEditFragment2 when its cancel button is clicked.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class CancelPopupClickListener implements View.OnClickListener {

    final ReportEditFragment2 fragment;

    CancelPopupClickListener(final ReportEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the popup; the report and the image are left unchanged.
        fragment.popupWindow.dismiss();
    }
}
