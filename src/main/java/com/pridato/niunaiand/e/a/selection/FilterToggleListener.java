/*
 * Shows or hides the fragment's filter popup on each tap, and any state other than VISIBLE turns
 * it visible.
 */
package com.pridato.niunaiand.e.a.selection;

import android.view.View;

class FilterToggleListener implements View.OnClickListener {

    final WeeklyFragment fragment;

    FilterToggleListener(WeeklyFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        // The popup may still be null, and then the tap does nothing.
        if (fragment.getPopup() != null) {
            if (fragment.getPopup().getVisibility() == View.VISIBLE) {
                fragment.getPopup().setVisibility(View.GONE);
            } else {
                fragment.getPopup().setVisibility(View.VISIBLE);
            }
        }
    }
}
