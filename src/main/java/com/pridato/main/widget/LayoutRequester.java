/*
 * A Runnable that asks the horizontal list for a fresh layout when run, so a layout can be posted
 * for later.
 */
package com.pridato.main.widget;

class LayoutRequester implements Runnable {

	final HorizontalListView listView;

	LayoutRequester(HorizontalListView listView) {
		this.listView = listView;
	}

	public void run() {
		listView.requestLayout();
	}
}
