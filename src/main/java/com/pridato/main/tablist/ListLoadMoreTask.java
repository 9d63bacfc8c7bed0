/*
 * Delayed task that asks the list fragment for more rows through its onLoadMore hook.
 */
package com.pridato.main.tablist;

class ListLoadMoreTask implements Runnable {
    final ListScrollListener2 listener;

    ListLoadMoreTask(ListScrollListener2 listener) {
        this.listener = listener;
    }

    public void run() {
        listener.fragment.onLoadMore(listener.fragment.listView);

    }
}
