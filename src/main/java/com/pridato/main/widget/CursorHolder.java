/*
 * Holds a reference to its owning cursor scroll view plus a cursor view that starts out unset.
 */
package com.pridato.main.widget;

import android.view.View;

class CursorHolder {

	final CursorHorizontalScrollView scrollView;
	View cursorView;

	CursorHolder(CursorHorizontalScrollView scrollView) {
		this.scrollView = scrollView;
	}
}
