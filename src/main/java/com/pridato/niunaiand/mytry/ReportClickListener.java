/*
 * Handles taps on the report action: logged-out users get the login prompt, logged-in users the
 * report page.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;

class ReportClickListener implements View.OnClickListener {
	final TryDetailFragment fragment;
	ReportClickListener(TryDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		// An empty user id counts as logged out.
		if (StringUtils2.isEmpty(DeviceUtil.getUserId(fragment.getActivity()))) {
			fragment.showLoginPrompt();
		} else {
			fragment.openReportPage();
		}
	}

}
