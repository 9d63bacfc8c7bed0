package com.pridato.niunaiand.trialreport;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed cover title in fragment.pendingTitle, where submitting and onPause read it.
 */
class TitleTextWatcher implements TextWatcher {

	final ReportListAdapter adapter;

	TitleTextWatcher(ReportListAdapter reportListAdapter) {
		adapter = reportListAdapter;
	}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	public void afterTextChanged(Editable s) {
		adapter.fragment.pendingTitle = s.toString();
	}
}
