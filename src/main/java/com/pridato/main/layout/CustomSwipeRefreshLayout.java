package com.pridato.main.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The pull-to-refresh container of the grid tabs (GridTabFragment2); it is the support
 * SwipeRefreshLayout under the library's own name, so layouts can refer to it.
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

	public CustomSwipeRefreshLayout(Context context) {
		super(context);
	}

	public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
