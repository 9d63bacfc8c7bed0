/*
 * Watches a GridView's scroll state and, each time scrolling comes to rest, tells the target
 * sticky view whether downward dragging is allowed. Downward dragging is enabled only when the
 * grid's first visible position is 0 and the computed offset is also 0, meaning the grid is at its
 * very top.
 */
package com.pridato.main.widget;

import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;

public class GridStickyScrollListener implements AbsListView.OnScrollListener {

	final TouchStickyView stickyView;
	private TouchStickyView stickyTarget;

	public GridStickyScrollListener(TouchStickyView stickyView,
			TouchStickyView stickyTarget) {
		this.stickyView = stickyView;
		this.stickyTarget = stickyTarget;
	}

	/**
	 * Estimates the scroll distance from the first child's top and height, and returns 0 for an
	 * empty grid. Example: first position 0 with child top 0 gives 0. First position 2, child
	 * height 100, top -30 and grid height 800 gives 30 + 200 + 800 = 1030.
	 */
	public int computeScrollOffset(GridView gridView) {
		View c = gridView.getChildAt(0);
		if (c == null) {
			return 0;
		}
		int firstVisiblePosition = gridView.getFirstVisiblePosition();
		int top = -c.getTop();
		return top + firstVisiblePosition * c.getHeight()
				+ (firstVisiblePosition >= 1 ? gridView.getHeight() : 0);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The cast requires this listener to be attached to a GridView.
		GridView gridView = (GridView) view;
		switch (scrollState) {
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			if (gridView.getFirstVisiblePosition() == 0
					&& computeScrollOffset(gridView) == 0) {
				this.stickyTarget.setDownTouch(true);
			} else {
				this.stickyTarget.setDownTouch(false);
			}
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			break;
		default:
			break;
		}
	}
}
