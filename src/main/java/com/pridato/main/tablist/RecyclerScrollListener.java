/*
 * Watches RecyclerTabFragment's two-column grid. It pauses Picasso requests tagged with the
 * context while the grid is dragged or settling, and resumes them when idle. When the last item is
 * visible and no refresh is running, it shows the spinner and posts RecyclerLoadMoreRunnable after
 * loadMoreDelay; stopRefreshing reopens that gate.
 */
package com.pridato.main.tablist;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
	final RecyclerTabFragment owner;
	private Context context;

	public RecyclerScrollListener(RecyclerTabFragment recyclerTabFragment, Context cxt) {
		super();
		owner = recyclerTabFragment;
		context = cxt;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

		Picasso picasso = Picasso.with(context);
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
			picasso.pauseTag(context);
		} else {
			picasso.resumeTag(context);
		}

	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// This cast needs the GridLayoutManager installed by setupRecyclerView; an override of
		// that method must keep this type.
		GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
		// With 20 items this passes once item 19 is visible. While a load is already refreshing,
		// no further delayed load is posted.
		if (!owner.refreshLayout.isRefreshing()
				&& layoutManager.findLastVisibleItemPosition() >= recyclerView.getAdapter().getItemCount() - 1) {
			// An empty adapter also passes the test above, because the last visible position is -1
			// and the count minus one is also -1.
			owner.refreshLayout.setRefreshing(true);
			owner.recyclerView.postDelayed(new RecyclerLoadMoreRunnable(this), owner.loadMoreDelay);
		}
	}
}
