/*
 * Keeps the header's right (clear) button in step with the search field: it is hidden while the
 * text is empty and visible otherwise. Only afterTextChanged acts; the other two callbacks are
 * empty.
 */
package com.pridato.niunaiand.category;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.activity.DetailActvity;

class SearchTextWatcher implements TextWatcher {

    final CategoryFragment fragment;
    final DetailActvity activity;

    SearchTextWatcher(CategoryFragment fragment, DetailActvity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (StringUtils2.isEmpty(s.toString())) {
            // Visibility is read before writing, so the setter runs only when the state actually
            // flips; clears made by ClearSearchClickListener pass through here too.
            if (activity.getRightButton().getVisibility() != View.GONE) {
                activity.getRightButton().setVisibility(View.GONE);
            }
        } else {
            if (activity.getRightButton().getVisibility() != View.VISIBLE) {
                activity.getRightButton().setVisibility(View.VISIBLE);
            }
        }
    }
}
