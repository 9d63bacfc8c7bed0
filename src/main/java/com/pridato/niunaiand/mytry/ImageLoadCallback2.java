package com.pridato.niunaiand.mytry;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.pridato.main.layout.ToastUtils;

/**
 * Hides the page's progress bar once the image loads; on error it only shows a toast and leaves
 * the bar visible.
 */
class ImageLoadCallback2 implements Callback {
	final ImagePagerAdapter2 adapter;
	final ProgressBar progressBar;
	ImageLoadCallback2(ImagePagerAdapter2 adapter, ProgressBar progressBar) {
		this.adapter = adapter;
		this.progressBar = progressBar;
	}
	
	@Override
	public void onError() {
		ToastUtils.show(adapter.context, "加载失败！");
	}

	@Override
	public void onSuccess() {
		progressBar.setVisibility(View.GONE);
	}

}
