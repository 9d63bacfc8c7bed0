/*
 * Reacts to adapter changes for the horizontal list. A change sets the list's data-changed flag
 * under the list's lock, and an invalidation resets the list. Both cases then redraw and request a
 * new layout.
 */
package com.pridato.main.widget;

import android.database.DataSetObserver;

class HorizontalDataObserver extends DataSetObserver {

	final HorizontalListView listView;

	HorizontalDataObserver(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		synchronized (listView) {
			listView.dataChanged = true;
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
}
