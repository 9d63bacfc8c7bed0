/*
 * Posted task that starts LauncherActivity's entrance animations, giving footerAnimation to the
 * logo view and logoAnimation to the footer view.
 */
package com.pridato.niunaiand.activity;

class LaunchAnimationRunnable implements Runnable {
	final LauncherActivity activity;

	LaunchAnimationRunnable(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.logoView.startAnimation(activity.footerAnimation);
		activity.footerView.startAnimation(activity.logoAnimation);
	}
}
