/*
 * Ends the guide: marks it shown through GuideUtils, the flag LauncherNextPageRunnable checks,
 * then opens MainActivity and finishes with RESULT_OK.
 */
package com.pridato.niunaiand.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pridato.main.utils.common.GuideUtils;

class NavigationButtonClickListener implements View.OnClickListener {
	final NavigationActivity activity;

	NavigationButtonClickListener(NavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GuideUtils.setGuideShown(activity);
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
