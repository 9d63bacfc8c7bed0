package com.pridato.niunaiand.mytry;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.pridato.main.layout.ToastUtils;

/**
 * Hides the page's progress bar once the image loads or fails; on error it also shows a toast.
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
		progressBar.setVisibility(View.GONE);
		ToastUtils.show(adapter.context, "加载失败！");
	}

	@Override
	public void onSuccess() {
		progressBar.setVisibility(View.GONE);
	}

}
