/*
 * Delayed refresh task that reruns the initList hook, then updates the placeholder from the list's
 * item count.
 */
package com.pridato.main.tablist;

class ListLoadTask implements Runnable {
    final ListTabFragment2 fragment;

    ListLoadTask(ListTabFragment2 fragment) {
        this.fragment = fragment;
    }

    public void run() {
        fragment.initList(fragment.listView);
        fragment.updateEmptyState(fragment.listView.getCount());
    }
}
