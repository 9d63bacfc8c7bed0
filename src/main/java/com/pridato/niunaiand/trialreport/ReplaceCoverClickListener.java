/*
 * Handles taps on a content row's image area. It stores the row as the fragment's currentHolder,
 * tags the row's logo with its data, then opens the fragment's popup over rootView.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

import com.pridato.niunaiand.model.NativeReportBean;

class ReplaceCoverClickListener implements android.view.View.OnClickListener {

	final ReportListAdapter adapter;
	final ReportViewHolder holder;
	final NativeReportBean.Data data;

	ReplaceCoverClickListener(ReportListAdapter reportListAdapter, ReportViewHolder viewHolder, NativeReportBean.Data data) {
		adapter = reportListAdapter;
		holder = viewHolder;
		this.data = data;

	}

	public void onClick(View view) {
		adapter.fragment.currentHolder = holder;
		// The tag goes on the holder just stored, so the row and its data are in place before the
		// popup shows.
		adapter.fragment.currentHolder.logo.setTag(data);
		adapter.fragment.showPopup(adapter.fragment.rootView);
	}
}
