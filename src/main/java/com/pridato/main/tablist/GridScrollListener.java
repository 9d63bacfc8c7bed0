/*
 * Watches GridTabFragment's RecyclerView. It pauses Picasso requests tagged with the context while
 * the list moves, and it posts a delayed load-more when the last item comes into view. The refresh
 * spinner serves as the load gate, so no new load is posted until stopRefreshing clears it.
 */
package com.pridato.main.tablist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.squareup.picasso.Picasso;

public class GridScrollListener extends RecyclerView.OnScrollListener {
	final GridTabFragment owner;
	private Context context;

	public GridScrollListener(GridTabFragment gridTabFragment, Context cxt) {
		super();
		owner = gridTabFragment;
		context = cxt;
	}

	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

		Picasso picasso = Picasso.with(context);
		// Dragging and settling pause image requests; idle resumes them, so images load once
		// scrolling stops.
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
			picasso.pauseTag(context);
		} else {
			picasso.resumeTag(context);
		}

	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// This cast needs the LinearLayoutManager installed by setupRecyclerView; an override of
		// that method must keep this type.
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		// With 20 items this passes once item 19 is visible. The spinner shows at once, and
		// onLoadMore follows after loadMoreDelay.
		if (!owner.refreshLayout.isRefreshing()
				&& layoutManager.findLastVisibleItemPosition() >= recyclerView.getAdapter().getItemCount() - 1) {
			// An empty adapter also passes the test above, because the last visible position is -1
			// and the count minus one is also -1.
			owner.refreshLayout.setRefreshing(true);
			owner.recyclerView.postDelayed(new GridLoadMoreRunnable(this), owner.loadMoreDelay);
		}
	}
}
