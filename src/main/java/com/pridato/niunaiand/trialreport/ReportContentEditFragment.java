/*
 * Fragment for editing a report's title and content. It prefills both fields from values passed in
 * the host activity's intent. onCreateView reads the productId, title and content extras before
 * the base class builds the view. createContentView then inflates the layout and calls initViews,
 * which fills the edit texts.
 */
package com.pridato.niunaiand.trialreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;

public class ReportContentEditFragment extends BaseLoadingFragment {


    private EditText titleEdit, contentEdit;

    /**
     * Taken from the intent extras; title and content may be null when they are absent.
     */
    private String title, content, productId;

    /**
     * Stays true unless both a title and content arrived in the intent.
     */
    private boolean isNew = true;

    public ReportContentEditFragment() {
        super(true);
        setContentHidden(true);
    }

    private void initViews(View view) {
        titleEdit = (EditText) view.findViewById(R.id.et_report_title);
        contentEdit = (EditText) view.findViewById(R.id.et_report_content);

        // Prefills only when both values are non-empty; if either one is missing, both fields stay
        // blank.
        if (!StringUtils2.isEmpty(content) && !StringUtils2.isEmpty(title)) {
            isNew = false;
            titleEdit.setText(title);
            contentEdit.setText(content);

        }

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's XML layout parameters are not applied.
        View rootView = inflater.inflate(R.layout.fragment_other_report_content_edit, null);
        initViews(rootView);
        initData();
        return rootView;
    }

    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These extras must be read before super.onCreateView, because initViews reads title and
        // content.
        productId = getActivity().getIntent().getStringExtra("productId");
        title = getActivity().getIntent().getStringExtra("title");
        content = getActivity().getIntent().getStringExtra("content");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
