/*
 * When the watched launcher animation ends, marks the activity ready to navigate and, if the URL
 * has already loaded, schedules the next-page step.
 */
package com.pridato.niunaiand.activity;

import android.view.animation.Animation;

class LauncherAnimationEndListener implements Animation.AnimationListener {
	final LauncherActivity activity;

	LauncherAnimationEndListener(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.readyToNavigate = true;
		if (activity.urlLoaded) {
			// Waits 1.5 times the activity's delay, truncated to a long; e.g. a delay of 1000
			// posts LauncherNextPageRunnable after 1500 ms.
			activity.handler.postDelayed(new LauncherNextPageRunnable(activity), (long) (activity.delay * 1.5));
		}
	}
}
