/*
 * Close-button handler for a SlidePanel. With finishOnClose set, it removes the panel and finishes
 * the activity with a custom transition; this needs the panel's context to be an Activity.
 * Otherwise it plays the exit slide.
 */
package com.pridato.niunaiand.report.web;

import android.app.Activity;
import android.view.View;

import com.pridato.niunaiand.R;

class PanelCloseListener implements View.OnClickListener {
	final SlidePanel panel;

	PanelCloseListener(SlidePanel slidePanel) {
		this.panel = slidePanel;
	}

	@Override
	public void onClick(View view) {

		if (panel.finishOnClose) {
			panel.removeFromParent();
			((Activity) panel.context).finish();
			((Activity) panel.context).overridePendingTransition(
					R.anim.common_fade_in, R.anim.common_exit_right);
		} else {
			panel.startExitAnimation(panel.rootView);
		}

	}

}
