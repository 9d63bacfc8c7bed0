/*
 * Posted by GridTabFragment.onRefresh. It makes sure the spinner is showing, then calls
 * onRefreshData with the RecyclerView.
 */
package com.pridato.main.tablist;

class GridRefreshRunnable implements Runnable {
	final GridTabFragment owner;

	GridRefreshRunnable(GridTabFragment gridTabFragment) {
		owner = gridTabFragment;
	}

	@Override
	public void run() {
		if (owner.refreshLayout != null)
			owner.refreshLayout.setRefreshing(true);
		owner.onRefreshData(owner.recyclerView);
	}
}
