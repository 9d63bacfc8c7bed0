/*
 * Posted by RecyclerTabFragment.onRefresh. It makes sure the spinner is showing, then calls
 * onRefreshData with the RecyclerView.
 */
package com.pridato.main.tablist;

class RecyclerRefreshRunnable implements Runnable {
	final RecyclerTabFragment owner;

	RecyclerRefreshRunnable(RecyclerTabFragment recyclerTabFragment) {
		owner = recyclerTabFragment;
	}

	@Override
	public void run() {
		if (owner.refreshLayout != null)
			owner.refreshLayout.setRefreshing(true);
		owner.onRefreshData(owner.recyclerView);
	}
}
