/*
 * Empties the search field, and that text change makes SearchTextWatcher hide this same clear
 * button again.
 */
package com.pridato.niunaiand.category;

import android.view.View;
import android.widget.EditText;

class ClearSearchClickListener implements View.OnClickListener {

    final CategoryFragment fragment;
    final EditText searchInput;

    ClearSearchClickListener(CategoryFragment fragment, EditText searchInput) {
        this.fragment = fragment;
        this.searchInput = searchInput;
    }

    @Override
    public void onClick(View view) {
        searchInput.setText("");
    }
}
