/*
 * Follows an animation on the elastic scroll view's inner view. On start it marks the animation
 * unfinished. On end it clears the animation, lays the inner view back out at the saved normal
 * rectangle, empties that rectangle and marks the animation finished.
 */
package com.pridato.main.widget;

import android.view.animation.Animation;

class ElasticAnimationListener implements Animation.AnimationListener {

	final ElasticScrollView scrollView;

	ElasticAnimationListener(ElasticScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public void onAnimationEnd(Animation animation) {
		scrollView.innerView.clearAnimation();
		scrollView.innerView
				.layout(scrollView.normalRect.left, scrollView.normalRect.top,
						scrollView.normalRect.right, scrollView.normalRect.bottom);
		scrollView.normalRect.setEmpty();
		scrollView.animationFinished = true;
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
		scrollView.animationFinished = false;
	}
}
