/*
 * Clicking the checked text view flips its own state and writes the new state to the report bean's
 * original-image flag.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class OriginalToggleListener implements View.OnClickListener {

    final ReportEditFragment2 fragment;

    OriginalToggleListener(final ReportEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        // The bean flag always ends up equal to the view's new checked state.
        if (fragment.viewHolder.originalCheckedText.isChecked()) {
            fragment.viewHolder.originalCheckedText.setChecked(false);
            fragment.reportBean.setIsOriginalImg(false);
        } else {
            fragment.viewHolder.originalCheckedText.setChecked(true);
            fragment.reportBean.setIsOriginalImg(true);
        }
    }
}
