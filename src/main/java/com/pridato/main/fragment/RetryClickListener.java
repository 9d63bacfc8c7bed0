/*
 * On a tap, removes the error view from its parent; a custom error view leads straight to onRetry,
 * while the default one shows the progress bar and schedules RetryRunnable after retryDelay
 * milliseconds.
 */
package com.pridato.main.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

class RetryClickListener implements View.OnClickListener {
    final BaseLoadingFragment fragment;
    final ViewGroup container;

    RetryClickListener(BaseLoadingFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        container.removeView(fragment.errorView);
        if (!fragment.errorShown) {
            fragment.onRetry(container, fragment.errorView);
        } else {
            fragment.progressBar.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new RetryRunnable(this), fragment.retryDelay);
        }

    }
}
