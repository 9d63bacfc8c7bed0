/*
 * Handles taps on the apply action of the product screen, choosing between the login prompt, the
 * apply page or a toast, based on the fragment's current product response.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;

class ApplyClickListener implements View.OnClickListener {
	final TryDetailFragment fragment;
	ApplyClickListener(TryDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		// An empty user id counts as logged out, so the prompt is shown before the product
		// response is read.
		if (StringUtils2.isEmpty(DeviceUtil.getUserId(fragment.getActivity()))) {
			fragment.showLoginPrompt();
		} else if (!StringUtils2.isEmpty(fragment.tryDetailsBean.getCanUserApplyForProduct().getCode()) &&
				fragment.tryDetailsBean.getCanUserApplyForProduct().getCode().equals("0")) {
			fragment.openApplyPage();
		} else if(!StringUtils2.isEmpty(fragment.tryDetailsBean.getCanUserApplyForProduct().getMsg())){
			// Shows the server's message when there is one; otherwise the fixed busy text below is
			// shown.
			ToastUtils.show(fragment.getActivity(),fragment.tryDetailsBean.getCanUserApplyForProduct().getMsg());
		} else {
			ToastUtils.show(fragment.getActivity(), "系统繁忙！请稍后再试！");
		}
	}

}
