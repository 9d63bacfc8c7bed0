/*
 * Handles the avatar upload reply by showing the server message for code "1" or "0"; other codes
 * and a null body are ignored, and no fragment state or view changes in any case.
 */
package com.pridato.niunaiand.ui.settings;

import com.pridato.main.core.http.ResponseCallback;
import com.pridato.main.core.http.ResponseData;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.model.ResponseBean;

    class UploadResultCallback implements ResponseCallback {
    final UserInfoFragment owner;

    UploadResultCallback(UserInfoFragment owner) {
      this.owner = owner;

    }

    @Override
    public void onResponse(ResponseData data) {
      ResponseBean responseBean = (ResponseBean) data.data;
        if(responseBean != null){
            switch (responseBean.getCode()){
                case "1":
                    ToastUtils.show(owner.getActivity(), responseBean.getMsg());
                    break;
                case "0":
                    ToastUtils.show(owner.getActivity(), responseBean.getMsg());
                    break;
            }
        }
    }

}
