/*
 * Leaves the launcher: opens the guide pages (NavigationActivity) if GuideUtils reports the guide
 * not yet shown, otherwise MainActivity, and finishes the launcher either way.
 */
package com.pridato.niunaiand.activity;

import android.app.Activity;
import android.content.Intent;

import com.pridato.main.utils.common.GuideUtils;

class LauncherNextPageRunnable implements Runnable {
	final LauncherActivity activity;

	LauncherNextPageRunnable(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		boolean guided = GuideUtils.isGuideShown(activity);
		if (!guided) {
			Intent guide = new Intent(activity, NavigationActivity.class);
			activity.startActivity(guide);
			// Only the guide path sets RESULT_OK before finishing.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		} else {
			activity.startActivity(new Intent(activity, MainActivity.class));
			activity.finish();
		}
	}
}
