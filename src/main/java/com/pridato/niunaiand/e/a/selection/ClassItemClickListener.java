/*
 * Applies a tap on one class checkbox to the fragment's selection.
 */
package com.pridato.niunaiand.e.a.selection;

import android.view.View;

import com.pridato.niunaiand.R;

class ClassItemClickListener implements View.OnClickListener {

    final ClassFilterAdapter adapter;
    final CheckBoxHolder holder;
    final int position;

    ClassItemClickListener(ClassFilterAdapter adapter, CheckBoxHolder holder, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // CompoundButton toggles itself before it calls this listener, so isChecked() gives the
        // state after the tap.
        if (holder.checkBox.isChecked()) {
            holder.checkBox.setTextColor(adapter.fragment.getResources().getColor(R.color.f3));
            adapter.fragment.selectedClassId = (Integer)v.getTag();
            // position indexes fragment.classes, the same list the filter adapter shows.
            adapter.fragment.selectedClassName = adapter.fragment.classes.get(position).getEname();
            // Rebinds every box against the new id, which unchecks the earlier pick.
            adapter.fragment.classAdapter.notifyDataSetInvalidated();
        }else
            holder.checkBox.setTextColor(adapter.fragment.getResources().getColor(R.color.f2));
    }
}
