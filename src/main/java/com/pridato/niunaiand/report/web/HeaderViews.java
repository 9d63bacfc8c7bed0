/*
 * Holds one copy of the header views; HeaderPanel keeps one copy in the scroll content and another
 * in the overlay.
 */
package com.pridato.niunaiand.report.web;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class HeaderViews {
	final HeaderPanel owner;
	View headerContainer;
	ImageView headerImage;
	TextView headerLabel;
	ImageView stickyIcon;
	ImageView stickyImage;
	TextView stickyLabel;
	TextView stickyName;

	HeaderViews(HeaderPanel panel) {
		this.owner = panel;
	}
}
