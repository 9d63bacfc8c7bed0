/*
 * Hides the filter popup. buildFilterPanel sets this as the popup's own click listener, so tapping
 * the popup closes it.
 */
package com.pridato.niunaiand.e.a.selection;

import android.view.View;

class HideFilterListener implements View.OnClickListener {

    final WeeklyFragment fragment;

    HideFilterListener(WeeklyFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.getPopup().setVisibility(View.GONE);
    }
}
