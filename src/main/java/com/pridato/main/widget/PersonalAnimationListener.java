/*
 * Keeps the personal scroll view's state in step with an animation. While the animation runs the
 * state is AMIN. When it ends, the moving flag is cleared and the state goes back to NOMAL.
 */
package com.pridato.main.widget;

import android.view.animation.Animation;

class PersonalAnimationListener implements Animation.AnimationListener {

	final PersonalScrollView scrollView;

	PersonalAnimationListener(PersonalScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public void onAnimationEnd(Animation animation) {
		scrollView.isMoving = false;
		scrollView.state = PersonalScrollState.NOMAL;
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
		scrollView.state = PersonalScrollState.AMIN;
	}
}
