/*
 * Delayed task that reruns the grid fragment's configureGrid hook on its grid view.
 */
package com.pridato.main.tablist;

class GridLoadMoreTask implements Runnable {


    final GridScrollListener2 listener;

    GridLoadMoreTask(GridScrollListener2 listener) {

        this.listener = listener;
    }

    public void run() {
        listener.fragment.configureGrid(listener.fragment.gridView);
    }
}
