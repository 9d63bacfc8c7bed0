/*
 * Finishes the indicator slide started by SlideSwitchFragment.animateIndicator. When the slide
 * ends, it swaps which static bar is shown, recolors both titles to match, and removes the
 * animation from the moving bar.
 */
package com.pridato.main.slideswitch;

import android.view.View;
import android.view.animation.Animation;

import com.pridato.main.R;

class BarAnimationListener implements Animation.AnimationListener {
	final SlideSwitchFragment owner;

	BarAnimationListener(SlideSwitchFragment slideSwitchFragment) {
		owner = slideSwitchFragment;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The swap follows whichever bar is visible now, not a target page, so each finished slide
		// toggles A and B once. If neither bar is visible, only the animation is cleared.
		if (owner.barA.getVisibility() == View.VISIBLE) {
			owner.barA.setVisibility(View.INVISIBLE);
			owner.barB.setVisibility(View.VISIBLE);
			owner.titleB.setTextColor(owner.getActivity().getResources().getColor(R.color.theme_color));
			owner.titleA.setTextColor(owner.getActivity().getResources().getColor(R.color.black1));
		} else if (owner.barB.getVisibility() == View.VISIBLE) {
			owner.barA.setVisibility(View.VISIBLE);
			owner.barB.setVisibility(View.INVISIBLE);
			owner.titleA.setTextColor(owner.getActivity().getResources().getColor(R.color.theme_color));
			owner.titleB.setTextColor(owner.getActivity().getResources().getColor(R.color.black1));
		}
		// Clearing drops the fill-after offset, so the moving bar returns to where it started.
		owner.switchBar.clearAnimation();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
