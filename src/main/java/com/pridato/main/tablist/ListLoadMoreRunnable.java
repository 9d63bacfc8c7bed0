/*
 * Delayed task posted by ListScrollListener; it calls the owning fragment's onListConfigured hook
 * with its ListView.
 */
package com.pridato.main.tablist;

class ListLoadMoreRunnable implements Runnable {
	final ListScrollListener owner;

	ListLoadMoreRunnable(ListScrollListener listScrollListener) {
		owner = listScrollListener;
	}

	@Override
	public void run() {
		owner.owner.onListConfigured(owner.owner.listView);
	}
}
