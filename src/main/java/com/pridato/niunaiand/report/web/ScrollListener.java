/*
 * Connects the scroll view's sticky events to HeaderPanel: shown calls expand and hidden calls
 * collapse, each with a 150 ms animation.
 */
package com.pridato.niunaiand.report.web;

import android.view.View;

import com.pridato.main.widget.StickyScrollListener;

class ScrollListener implements StickyScrollListener {

	final HeaderPanel headerPanel;

	ScrollListener(HeaderPanel panel) {
		this.headerPanel = panel;
	}

	@Override
	public void onStickyShown(View view) {
		this.headerPanel.expand(150);
	}

	@Override
	public void onStickyHidden(View view) {
		this.headerPanel.collapse(150);
	}
}
