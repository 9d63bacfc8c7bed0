/*
 * Selects the fourth class entry (index 3), stores its ename and id, and redraws the filter grid.
 * The class list must hold at least four entries.
 */
package com.pridato.niunaiand.e.a.selection;

import android.view.View;

class ClassPresetListener implements View.OnClickListener {

    final WeeklyFragment fragment;

    ClassPresetListener(WeeklyFragment fragment){
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.selectedClassName = fragment.classes.get(3).getEname();
        fragment.selectedClassId = fragment.classes.get(3).getId();
        fragment.classAdapter.notifyDataSetInvalidated();
    }
}
