/*
 * Posted by ListTabFragment.onRefresh. It runs onRefreshData, then shows the empty view or the
 * list based on the ListView's count.
 */
package com.pridato.main.tablist;

class ListRefreshRunnable implements Runnable {
	final ListTabFragment owner;

	ListRefreshRunnable(ListTabFragment listFragment) {
		this.owner = listFragment;
	}

	@Override
	public void run() {
		owner.onRefreshData(owner.listView);
		owner.toggleEmptyView(owner.listView.getCount());
	}
}
