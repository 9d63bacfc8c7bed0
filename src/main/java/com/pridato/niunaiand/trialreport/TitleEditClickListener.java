package com.pridato.niunaiand.trialreport;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class TitleEditClickListener implements android.view.View.OnClickListener {

	final ReportListAdapter adapter;
	final ReportViewHolder holder;

	TitleEditClickListener(ReportListAdapter reportListAdapter, ReportViewHolder viewHolder) {
		adapter = reportListAdapter;
		holder = viewHolder;

	}

	/**
	 * Swaps the title text for the edit box and puts the caret at the end, then shows
	 * the keyboard for the edit box.
	 */
	public void onClick(View view) {
		holder.titleTxt.setVisibility(View.GONE);
		holder.editIcon.setVisibility(View.GONE);
		holder.titleEdit.setVisibility(View.VISIBLE);
		holder.titleEdit.requestFocus();
		holder.titleEdit.setSelection(holder.titleEdit.getText().length());
		adapter.fragment.inputMethodManager.showSoftInput(holder.titleEdit, 0);
	}
}
