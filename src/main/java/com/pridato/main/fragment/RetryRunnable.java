package com.pridato.main.fragment;

/**
 * Runs retryDelay milliseconds after the click and passes the removed error view to onRetry.
 */
class RetryRunnable implements Runnable {
    final RetryClickListener listener;

    RetryRunnable(RetryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.onRetry(listener.container,
                listener.fragment.errorView);
    }
}
