/*
 * Delayed task posted by RecyclerScrollListener; it runs the owning RecyclerTabFragment's
 * onLoadMore hook on its RecyclerView.
 */
package com.pridato.main.tablist;

class RecyclerLoadMoreRunnable implements Runnable {
	final RecyclerScrollListener owner;

	RecyclerLoadMoreRunnable(RecyclerScrollListener recyclerScrollListener) {
		owner = recyclerScrollListener;
	}

	@Override
	public void run() {
		owner.owner.onLoadMore(owner.owner.recyclerView);
	}
}
