/*
 * Uses the same end-of-list trigger as the grid listener. When the last item shows on a list
 * longer than one screen and the fragment reports not loaded, it restarts the spinner and posts
 * one onLoadMore after refreshDelay. It also pauses Picasso requests tagged with the context
 * during a fling.
 */
package com.pridato.main.tablist;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.ListView;

import com.squareup.picasso.Picasso;

public class ListScrollListener2 implements OnScrollListener {

	final ListTabFragment2 fragment;
	private int lastItemCount;

	private Context context;

	public ListScrollListener2(ListTabFragment2 fragment, Context context) {

		this.fragment = fragment;
		lastItemCount = -1;
		this.context = context;

	}

	@Override
	public void onScroll(AbsListView view_, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		ListView view = (ListView) view_;
		int lastItem = view.getLastVisiblePosition();
		if (!fragment.isLoaded()) {

			if ((lastItem == view.getCount() - 1)
					&& lastItem >= visibleItemCount) {

				// Check if end of the list is visible
				if (lastItemCount != firstVisibleItem) {
					// Check if that end item has already been reached
					if (lastItemCount == -1) {

						// Recording the first visible position blocks repeat triggers until the
						// user scrolls away from the end, where it is reset to -1.
						lastItemCount = firstVisibleItem;

						if (fragment.refreshLayout.isRefreshing()) {
							fragment.refreshLayout.setRefreshing(false);
						}

						fragment.refreshLayout.setRefreshing(true);
						fragment.listView.postDelayed(new ListLoadMoreTask(this),

								fragment.refreshDelay);

					}
				}
			} else {
				lastItemCount = -1;

			}

		}
	}

	@Override
	public void onScrollStateChanged(AbsListView scroll, int i) {

		Picasso picasso = Picasso.with(context);


		switch (i) {
			case OnScrollListener.SCROLL_STATE_IDLE:
			case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
				picasso.resumeTag(context);
				break;
			default:
				picasso.pauseTag(context);
				break;
		}


	}

}
