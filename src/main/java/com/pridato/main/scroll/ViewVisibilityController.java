/*
 * Static helper that makes the title, body and footer views of one shared ToggleViews visible,
 * skipping whichever is null.
 */
package com.pridato.main.scroll;

import android.view.View;

public class ViewVisibilityController {
	private static boolean hidden = false;
	private static ToggleViews views;

	public static void showViews() {
		// Does nothing while views is unset.
		if (views != null) {
			if (views.titleView != null)
				views.titleView.setVisibility(View.VISIBLE);

			if (views.bodyView != null)
				views.bodyView.setVisibility(View.VISIBLE);

			if (views.footerView != null)
				views.footerView.setVisibility(View.VISIBLE);
		}
	}
}
