package com.pridato.niunaiand.e.a.selection;

import android.widget.CheckBox;

import com.pridato.main.adapter.BaseListAdapter;

/**
 * The check box of one cell in the filter grid, looked up once in ClassFilterAdapter.
 */
class CheckBoxHolder extends BaseListAdapter.ViewHolder {

    CheckBox checkBox;

    final ClassFilterAdapter adapter;

    CheckBoxHolder(ClassFilterAdapter adapter) {
        this.adapter = adapter;
    }
}
