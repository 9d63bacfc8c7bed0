/*
 * Name-editing screen. onCreateView stores the hosting activity's "name" intent extra and then
 * delegates to the base class. createContentView inflates the layout and prefills the EditText
 * from that stored value, so name must be set before the content view is built.
 */
package com.pridato.niunaiand.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.niunaiand.R;

public class EditNameFragment extends BaseLoadingFragment {

    private View rootView;
    private EditText nameInput;
    private String name;

    public EditNameFragment() {
        super(true);
        setContentHidden(true);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.edit_name_layout, null);
        nameInput = (EditText) rootView.findViewById(R.id.et_name);
        // If the intent carries no "name" extra, name is null and the field shows empty.
        nameInput.setText(name);

        return rootView;
    }

    /**
     * Empty hook, called first thing in onCreateView.
     */
    public void setupTitleBar() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        setupTitleBar();

        // The extra is read before super.onCreateView, so name is already set if the base class
        // builds the content view from there.
        name = getActivity().getIntent().getStringExtra("name");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
