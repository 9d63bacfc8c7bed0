/*
 * Opens the image picker popup when the empty placeholder area is clicked, anchoring it to the
 * root view captured at construction.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class LogoClickListener2 implements View.OnClickListener {

    final ReportEditFragment2 fragment;

    final View view;

    LogoClickListener2(final ReportEditFragment2 fragment, final View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Uses the stored root view, not the clicked view v.
        fragment.showPopup(view);
    }
}
