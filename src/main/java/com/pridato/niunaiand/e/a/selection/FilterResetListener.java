package com.pridato.niunaiand.e.a.selection;

import android.view.View;

/**
 * Hides the filter popup, then calls the fragment's initProgressBar.
 */
class FilterResetListener implements View.OnClickListener {

    final WeeklyFragment fragment;

    FilterResetListener(WeeklyFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.getPopup().setVisibility(View.GONE);
        fragment.initProgressBar();
    }
}
