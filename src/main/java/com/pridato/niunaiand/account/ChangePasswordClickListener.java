/*
 * Validates the change-password form using the text that the fragment's watchers cached, then
 * shows a blocking progress dialog and hands a change-password request to the fragment's manager.
 * ChangePasswordFragment.handleMessage later dismisses that dialog when the reply arrives.
 */
package com.pridato.niunaiand.account;

import android.app.ProgressDialog;
import android.view.View;

import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.ApiRequests;

/**
 * 修改密码
 */
class ChangePasswordClickListener implements View.OnClickListener {
    final ChangePasswordFragment fragment;

    ChangePasswordClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order, and the first empty field shows a toast and returns, so no
        // dialog appears and no request is sent.
        if (StringUtils2.isEmpty(fragment.username)) {
            ToastUtils.show(fragment.getActivity(), "用户名不能为空!");
            return;
        }
        if (StringUtils2.isEmpty(fragment.newPassword)) {
            ToastUtils.show(fragment.getActivity(), "新密码不能为空!");
            return;
        }
        fragment.progressDialog = ProgressDialog.show(fragment.getActivity(), "", "处理中...", false, false);
        DataRequest dataRequest = ApiRequests.changePassword(
                fragment.getActivity(),
                DeviceUtil.getUserId(fragment.getContext()),
                fragment.username,
                fragment.newPassword);
        // 4011 is also the arg1 case that ChangePasswordFragment.handleMessage handles, so change
        // both together.
        fragment.manager.sendToInbox(4, 4011, dataRequest);
    }
}
