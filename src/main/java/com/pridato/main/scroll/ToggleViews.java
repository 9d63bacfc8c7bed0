/*
 * Holds up to three views, title, body and footer, which ViewVisibilityController shows together;
 * any of them may be null.
 */
package com.pridato.main.scroll;

import android.view.View;

public class ToggleViews {

	public View titleView;
	public View bodyView;
	public View footerView;

}
