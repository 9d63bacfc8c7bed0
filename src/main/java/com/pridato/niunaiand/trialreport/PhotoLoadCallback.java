/*
 * Picasso callback for one pager page: the page's progress bar is hidden when loading ends either
 * way, and a failed load also shows a toast using the adapter's context.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.pridato.main.layout.ToastUtils;

class PhotoLoadCallback implements Callback {
    final PhotoPagerAdapter adapter;
    final ProgressBar progressBar;
    PhotoLoadCallback(PhotoPagerAdapter adapter, ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }
    @Override
    public void onError() {
        progressBar.setVisibility(View.GONE);
        ToastUtils.show(adapter.context, "加载失败！");
    }
    @Override
    public void onSuccess() {
        progressBar.setVisibility(View.GONE);
    }
}
