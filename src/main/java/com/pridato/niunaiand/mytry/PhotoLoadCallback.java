package com.pridato.niunaiand.mytry;

import android.view.View;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.pridato.main.layout.ToastUtils;

/**
 * Hides the page's progress bar once the image loads or fails; on failure it also shows a short
 * toast.
 */
class PhotoLoadCallback implements Callback {

	final ImagePagerAdapter owner;
	final ProgressBar progressBar;
	PhotoLoadCallback(ImagePagerAdapter f,ProgressBar pr) {
		this.owner=f;
		this.progressBar=pr;
	}

	@Override
	public void onError() {
		progressBar.setVisibility(View.GONE);
		ToastUtils.show(owner.context,"加载失败！");
	}

	@Override
	public void onSuccess() {
		progressBar.setVisibility(View.GONE);
	}

}
