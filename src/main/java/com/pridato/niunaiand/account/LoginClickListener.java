/*
 * Validates LoginFragment.email when the login button is clicked, toasting the first problem
 * found. If the email passes, it shows a progress dialog that cannot be cancelled and posts a
 * checkUsername request to the controller inbox. LoginFragment.handleMessage dismisses that dialog
 * on a message with arg1 4010.
 */
package com.pridato.niunaiand.account;

import android.app.ProgressDialog;
import android.view.View;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.layout.ValidationUtils;
import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.ApiRequests;

class LoginClickListener implements View.OnClickListener {
  final LoginFragment fragment;

  LoginClickListener (LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    if (StringUtils2.isEmpty (fragment.email)) {
      ToastUtils.show (fragment.getActivity (), "Email不能为空!");
    } else if (!ValidationUtils.isEmail (fragment.email)) {
      ToastUtils.show (fragment.getActivity (), "Email 格式不正确!");
    } else {
      fragment.progressDialog =
        ProgressDialog.show (fragment.getActivity (), "", "登录中...", false, false);
      DataRequest request =
        ApiRequests.checkUsername (fragment.getActivity (), fragment.email);
      // what 4 routes to handlerType4 in MessageController, and arg1 4010 tags the request.
      fragment.manager.sendToInbox (4, 4010, request);
    }
  }
}
