package com.pridato.niunaiand.e.a.selection;

import android.view.View;

/**
 * Hides the filter popup, then reloads the grid through the fragment's onRefresh.
 */
class FilterResetListener implements View.OnClickListener {

    final WeeklyFragment fragment;

    FilterResetListener(WeeklyFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.getPopup().setVisibility(View.GONE);
        fragment.onRefresh();
    }
}
