/*
 * Validates the cached login username and password, then opens a non-cancelable progress dialog
 * and hands a login request tagged 4008 to the fragment's manager. LoginFragment2.handleMessage
 * dismisses the dialog when a 4008 reply comes back.
 */
package com.pridato.niunaiand.account;

import android.app.ProgressDialog;
import android.view.View;

import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.layout.ValidationUtils;
import com.pridato.niunaiand.ApiRequests;

/**
 * 登录
 */
class LoginClickListener2 implements View.OnClickListener {
    final LoginFragment2 fragment;

    LoginClickListener2(LoginFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The checks stop at the first failure with a toast: empty username, then a username that
        // ValidationUtils rejects, then empty password. None of these cases sends a request.
        if (StringUtils2.isEmpty(fragment.username)) {
            ToastUtils.show(fragment.getActivity(), "用户名不能为空!");
            return;
        } else if (ValidationUtils.isIllegal(fragment.username)) {
            ToastUtils.show(fragment.getActivity(), "非法的用户名!");
            return;
        }
        if (StringUtils2.isEmpty(fragment.password)) {
            ToastUtils.show(fragment.getActivity(), "密码不能为空!");
            return;
        }
        fragment.progressDialog = ProgressDialog.show(fragment.getActivity(), "", "登录中...", false, false);
        DataRequest dataRequest = ApiRequests.login(fragment.getActivity(), fragment.username, fragment.password);
        fragment.manager.sendToInbox(4, 4008, dataRequest);
    }
}
