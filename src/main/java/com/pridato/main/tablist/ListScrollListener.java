/*
 * Drives load-more for ListTabFragment's ListView and throttles Picasso requests tagged with the
 * context. When the last row shows on a list taller than the screen, it shows the spinner and
 * posts ListLoadMoreRunnable once. lastFirstItem marks that a load was posted and is reset to -1
 * when the last row leaves view.
 */
package com.pridato.main.tablist;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.ListView;

import com.squareup.picasso.Picasso;

public class ListScrollListener implements AbsListView.OnScrollListener {
	final ListTabFragment owner;
	private int lastFirstItem;
	private Context context;

	public ListScrollListener(ListTabFragment listFragment, Context cxt) {
		this.owner = listFragment;
		lastFirstItem = -1;
		context = cxt;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		ListView lastitem = (ListView) view;
		int lastpos = lastitem.getLastVisiblePosition();
		// Nothing more happens while owner.isLoaded() reports true.
		if (owner.isLoaded()) {
			return;
		}
		// With 20 rows and 8 visible, reaching row 19 passes because 19 >= 8. Five rows that all
		// fit give 4 >= 5, so no load-more is posted.
		if (lastpos == lastitem.getCount() - 1 && lastpos >= visibleItemCount) {
			// Goes on only while lastFirstItem is -1. Repeated scroll callbacks at the bottom
			// therefore post a single load until the else branch resets it.
			if (this.lastFirstItem == firstVisibleItem || this.lastFirstItem != -1) {
				return;
			}
			this.lastFirstItem = firstVisibleItem;

			if (this.owner.refreshLayout.isRefreshing()) {
				this.owner.refreshLayout.setRefreshing(false);
			}
			this.owner.refreshLayout.setRefreshing(true);
			this.owner.listView.postDelayed(new ListLoadMoreRunnable(this), this.owner.loadMoreDelay);
		} else {
			this.lastFirstItem = -1;
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		Picasso picasso = Picasso.with(context);
		// Touch scrolling and idle resume images; only a fling pauses them.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			picasso.resumeTag(context);
		} else {
			picasso.pauseTag(context);
		}
	}

}
