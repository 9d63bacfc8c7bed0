/*
 * Finishes a SlidePanel's exit slide: it removes the panel's root view, which also runs onClose,
 * and clears the animation. It then forwards the end to the panel's PanelListener if one is set.
 */
package com.pridato.niunaiand.report.web;

import android.view.View;
import android.view.animation.Animation;

class PanelAnimationListener implements Animation.AnimationListener {
	final SlidePanel panel;
	View view;

	public PanelAnimationListener(SlidePanel slidePanel, View view) {
		this.panel = slidePanel;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		this.panel.removeFromParent();
		this.view.clearAnimation();
		if (this.panel.animationListener != null)
			panel.animationListener.onAnimationEnd(animation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
