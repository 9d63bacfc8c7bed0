/*
 * Chains launcher animations: when the watched animation ends, the subtitle view starts the
 * subtitle animation; start and repeat events are ignored.
 */
package com.pridato.niunaiand.activity;

import android.view.animation.Animation;

class LauncherAnimationListener implements Animation.AnimationListener {
	final LauncherActivity activity;

	LauncherAnimationListener(LauncherActivity activity) {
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
		activity.subtitleView.startAnimation(activity.subtitleAnimation);
	}
}
