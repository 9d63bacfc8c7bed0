/*
 * Delayed refresh task that lets the subclass rebuild the grid through initGrid, then shows the
 * placeholder if the grid has no items.
 */
package com.pridato.main.tablist;

import android.widget.GridView;

class GridLoadTask implements Runnable {
    final GridTabFragment2 fragment;

    GridLoadTask(GridTabFragment2 fragment) {

        this.fragment = fragment;
    }

    public void run() {
        fragment.initGrid((GridView) fragment.gridView);
        fragment.updateEmptyState(fragment.gridView.getCount());
    }
}
