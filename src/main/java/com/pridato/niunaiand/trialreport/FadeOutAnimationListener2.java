/*
 * Listens to the logo fade-in started by ImageLoadCallback.onSuccess. When the fade ends, it hides
 * the row's anim indicator; start and repeat events do nothing.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;
import android.view.animation.Animation;

class FadeOutAnimationListener2 implements android.view.animation.Animation.AnimationListener {

	final ImageLoadCallback callback;

	FadeOutAnimationListener2(ImageLoadCallback imageLoadCallback) {
		callback = imageLoadCallback;

	}

	public void onAnimationEnd(Animation animation) {
		// 8 is the value of View.GONE, so the view is left alone when it is already gone.
		if (8 != callback.holder.anim.getVisibility()) {
			callback.holder.anim.setVisibility(View.GONE);
		}
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
