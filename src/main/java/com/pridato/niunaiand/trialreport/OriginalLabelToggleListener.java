/*
 * Clicking the original-image label flips the checked text view and sets the report bean's
 * original-image flag to the new state, keeping the two in step.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class OriginalLabelToggleListener implements View.OnClickListener {

    final ReportEditFragment2 fragment;

    OriginalLabelToggleListener(final ReportEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The checkbox is not updated here; only the checked text view and the bean change.
        if (fragment.viewHolder.originalCheckedText.isChecked()) {
            fragment.viewHolder.originalCheckedText.setChecked(false);
            fragment.reportBean.setIsOriginalImg(false);
        } else {
            fragment.viewHolder.originalCheckedText.setChecked(true);
            fragment.reportBean.setIsOriginalImg(true);
        }
    }
}
