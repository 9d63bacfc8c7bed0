/*
 * Handles a popup button of ReportEditFragment that drops the fragment's current holder and then
 * closes the popup.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class ListClearSelectionListener implements View.OnClickListener {

    final ReportEditFragment listFragment;

    ListClearSelectionListener(final ReportEditFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onClick(View v) {
        // The holder is cleared before the popup is dismissed.
        listFragment.currentHolder = null;
        listFragment.popupWindow.dismiss();
    }

}
