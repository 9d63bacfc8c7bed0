/*
 * Handles the server reply to the profile update. Code "1" shows the message, reports RESULT_OK to
 * the host activity and closes it. Code "0" only shows the message, and any other code or a null
 * body does nothing.
 */
package com.pridato.niunaiand.ui.settings;

import android.app.Activity;

import com.pridato.main.core.http.ResponseCallback;
import com.pridato.main.core.http.ResponseData;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.model.ResponseBean;

    class SubmitResultCallback implements ResponseCallback {
    final UserInfoFragment owner;

    SubmitResultCallback(UserInfoFragment owner) {
      this.owner = owner;

    }

    @Override
    public void onResponse(ResponseData data) {
      ResponseBean responseBean = (ResponseBean) data.data;
        if(responseBean != null){
            switch (responseBean.getCode()){
                case "1":
                    ToastUtils.show(owner.getActivity(), responseBean.getMsg());
                    // setResult comes before finish so that the result is delivered to the
                    // activity that started the host.
                    owner.getActivity().setResult(Activity.RESULT_OK);
                    owner.getActivity().finish();
                    break;
                case "0":
                    ToastUtils.show(owner.getActivity(), responseBean.getMsg());
                    break;
            }
        }
    }

}
