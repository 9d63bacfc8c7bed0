/*
 * Click handler for the WeChat login button: it shows a startup toast, then asks RegisterFragment
 * to start WeChat authorization.
 */
package com.pridato.niunaiand.account;

import android.view.View;

import com.pridato.main.layout.ToastUtils;

class WeixinLoginClickListener implements View.OnClickListener {

    final RegisterFragment fragment;

    WeixinLoginClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.show(fragment.getActivity(), "正在启动第三方登陆...");
        fragment.authorizeWechat();
    }
}
