/*
 * Holds the views of the report edit form so that ReportEditFragment2, its listeners and
 * LogoLoadCallback share one set of references; logo and anim come from the base holder.
 */
package com.pridato.niunaiand.trialreport;

import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class ReportEditViewHolder extends BaseListAdapter.ViewHolder {

    final ReportEditFragment2 fragment;

    ReportEditViewHolder(final ReportEditFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * Exactly one of these is shown: placeholder before an image exists, uploaded after.
     */
    RelativeLayout placeholderLayout, uploadedLayout;
    EditText contentEdit;
    RelativeLayout saveLayout;
    /**
     * Its height is set to half the screen width in initViews.
     */
    RelativeLayout imageContainer;
    CheckBox originalCheckBox;
    CheckedTextView originalCheckedText;
    TextView originalLabel;
}
