/*
 * Handles taps on an existing report: logged-out users get the login prompt, logged-in users that
 * report's detail page.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;

class ReportDetailClickListener implements View.OnClickListener {
	final TryDetailFragment fragment;
	ReportDetailClickListener(TryDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		if (StringUtils2.isEmpty(DeviceUtil.getUserId(fragment.getActivity()))) {
			 // An empty user id counts as logged out, so the report is not read.
			 fragment.showLoginPrompt();
		 } else {
			 fragment.openReportDetailPage();
		 }
	}

}
