/*
 * Finishes HeaderPanel.collapse when the sticky image's slide ends. It lays out all four images,
 * in both view sets, at the original left and right edges captured by HeaderPanel.expand, keeping
 * each image's current top and bottom.
 */
package com.pridato.niunaiand.report.web;

import android.view.animation.Animation;

class CollapseAnimationListener implements Animation.AnimationListener {
	final HeaderPanel headerPanel;

	CollapseAnimationListener(HeaderPanel panel) {
		this.headerPanel = panel;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// A translate animation only moves the drawing. Laying out at the stored edges and then
		// clearing the animation makes the final position real with no jump. These edges stay -1
		// until expand has run, so this relies on an earlier expand.
		this.headerPanel.stickyViews.stickyImage.layout(
				this.headerPanel.stickyLeft,
				this.headerPanel.stickyViews.stickyImage.getTop(),
				this.headerPanel.stickyRight,
				this.headerPanel.stickyViews.stickyImage.getBottom());
		this.headerPanel.stickyViews.stickyImage.clearAnimation();

		this.headerPanel.stickyViews.headerImage.layout(
				this.headerPanel.headerLeft,
				this.headerPanel.stickyViews.headerImage.getTop(),
				this.headerPanel.headerRight,
				this.headerPanel.stickyViews.headerImage.getBottom());
		this.headerPanel.stickyViews.headerImage.clearAnimation();

		this.headerPanel.headerViews.stickyImage.layout(
				this.headerPanel.stickyLeft,
				this.headerPanel.headerViews.stickyImage.getTop(),
				this.headerPanel.stickyRight,
				this.headerPanel.headerViews.stickyImage.getBottom());

		this.headerPanel.headerViews.headerImage.layout(
				this.headerPanel.headerLeft,
				this.headerPanel.headerViews.headerImage.getTop(),
				this.headerPanel.headerRight,
				this.headerPanel.headerViews.headerImage.getBottom());
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
