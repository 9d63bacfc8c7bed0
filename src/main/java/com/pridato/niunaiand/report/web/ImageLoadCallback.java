/*
 * Picasso callback for PhotoFragment's image load. Either outcome hides the fragment's progress
 * bar, and a failure also shows a "加载失败！" (load failed) toast.
 */
package com.pridato.niunaiand.report.web;

import android.view.View;

import com.squareup.picasso.Callback;
import com.pridato.main.layout.ToastUtils;

class ImageLoadCallback implements Callback {
	ImageLoadCallback(
			PhotoFragment photoFragment) {
		this.photoFragment = photoFragment;
	}

	@Override
	public void onError() {
		this.photoFragment.progressBar2.setVisibility(View.GONE);
		ToastUtils.show(this.photoFragment.getActivity(), "加载失败！");
	}

	@Override
	public void onSuccess() {
		this.photoFragment.progressBar2.setVisibility(View.GONE);
	}
	final PhotoFragment photoFragment;
}
