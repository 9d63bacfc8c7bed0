/*
 * Validates the register form in a fixed order and toasts the first failure. The order is username
 * present, username free of Chinese characters, email field empty or valid, password present, and
 * confirmation equal to the password. When every check passes, it shows a progress dialog that
 * cannot be cancelled and posts a register request to the controller inbox.
 */
package com.pridato.niunaiand.account;

import android.app.ProgressDialog;
import android.view.View;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.layout.ValidationUtils;
import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.ApiRequests;

class RegisterClickListener implements View.OnClickListener {
  final RegisterFragment fragment;

  RegisterClickListener (RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (StringUtils2.isEmpty (fragment.accountText)) {
      ToastUtils.show (fragment.getActivity (), "用户名不能为空!");
    } else if (ValidationUtils.containsChinese (fragment.accountText)) {
      ToastUtils.show (fragment.getActivity (), "用户名不能包含中文字符!");
    } else
    if (StringUtils2.isEmpty (fragment.phoneText) || ValidationUtils.isEmail (fragment.phoneText)) {
      if (StringUtils2.isEmpty (fragment.passwordText)) {
        ToastUtils.show (fragment.getActivity (), "密码不能为空!");
      } else if (!StringUtils2.isEmpty (fragment.confirmText) && fragment.confirmText.equals (fragment.passwordText)) {
        fragment.progressDialog =
          ProgressDialog.show (fragment.getActivity (), "", "注册中...", false, false);
        DataRequest request =
          ApiRequests.register (fragment.getActivity (), fragment.accountText, fragment.phoneText, fragment.passwordText);

        // what 4 reaches handlerType4 in MessageController, and arg1 4009 tags this as a register
        // request.
        fragment.manager.sendToInbox (4, 4009, request);
      } else {
        ToastUtils.show (fragment.getActivity (), "两次密码不一致!");
      }
    } else {
      ToastUtils.show (fragment.getActivity (), "邮箱格式不正确!");
    }
  }
}
