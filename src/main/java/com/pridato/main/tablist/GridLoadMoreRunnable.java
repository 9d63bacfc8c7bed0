/*
 * Delayed task posted by GridScrollListener; it runs the owning fragment's onLoadMore hook on its
 * RecyclerView.
 */
package com.pridato.main.tablist;

class GridLoadMoreRunnable implements Runnable {
	final GridScrollListener owner;

	GridLoadMoreRunnable(GridScrollListener gridScrollListener) {
		owner = gridScrollListener;
	}

	@Override
	public void run() {
		owner.owner.onLoadMore(owner.owner.recyclerView);
	}
}
