/*
 * Finishes HeaderPanel.expand when the sticky image's slide ends. In both view sets it lays out
 * the sticky images at the captured edges plus leftShift and the header images at the captured
 * edges minus rightShift, then makes the overlay header container transparent.
 */
package com.pridato.niunaiand.report.web;

import android.graphics.Color;
import android.view.animation.Animation;

class ExpandAnimationListener implements Animation.AnimationListener {
	final int leftShift;
	final int rightShift;
	final HeaderPanel headerPanel;

	ExpandAnimationListener(HeaderPanel panel, int leftShift, int rightShift) {

		this.headerPanel = panel;

		this.leftShift = leftShift;

		this.rightShift = rightShift;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The shift added here equals the distance the fill-after animation moved the image, so
		// the layout matches what is drawn. For example, with stickyLeft 40 px and leftShift 100
		// px the image is placed from 140 px, then the animation is cleared.
		headerPanel.headerViews.stickyImage.layout(
				headerPanel.stickyLeft + leftShift,
				headerPanel.headerViews.stickyImage.getTop(), 
				headerPanel.stickyRight
				+ leftShift,
				headerPanel.headerViews.stickyImage.getBottom());
		headerPanel.headerViews.stickyImage.clearAnimation();

		headerPanel.headerViews.headerImage.layout(headerPanel.headerLeft
				- rightShift, headerPanel.headerViews.headerImage.getTop(),
				headerPanel.headerRight - rightShift,
				headerPanel.headerViews.headerImage.getBottom());
		headerPanel.headerViews.headerImage.clearAnimation();

		headerPanel.stickyViews.stickyImage.layout(headerPanel.stickyLeft
				+ leftShift,
				headerPanel.stickyViews.stickyImage.getTop(),
				headerPanel.stickyRight
				+ leftShift,
				headerPanel.stickyViews.stickyImage.getBottom());

		headerPanel.stickyViews.headerImage.layout(headerPanel.headerLeft
				- rightShift,
				headerPanel.stickyViews.headerImage.getTop(),
				headerPanel.headerRight
				- rightShift,
				headerPanel.stickyViews.headerImage.getBottom());

		headerPanel.headerViews.headerContainer
				.setBackgroundColor(Color.parseColor("#00000000"));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
