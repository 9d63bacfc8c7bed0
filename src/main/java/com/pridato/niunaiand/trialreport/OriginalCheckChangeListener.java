/*
 * Copies the original-image checkbox state into the report bean whenever it changes.
 */
package com.pridato.niunaiand.trialreport;

import android.widget.CompoundButton;

class OriginalCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final ReportEditFragment2 fragment;

    OriginalCheckChangeListener(final ReportEditFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {

        // Both branches set the flag to isChecked, so the bean always matches the checkbox.
        if (isChecked) {
            fragment.reportBean.setIsOriginalImg(true);
        } else {
            fragment.reportBean.setIsOriginalImg(false);
        }

    }
}
