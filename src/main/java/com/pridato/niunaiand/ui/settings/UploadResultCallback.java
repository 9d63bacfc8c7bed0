package com.pridato.niunaiand.ui.settings;

import com.pridato.main.core.http.ResponseData;
import com.pridato.main.core.http.UploadCallback;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.model.ResponseBean;

    /**
     * Reports the avatar upload result. Both codes only show the server message.
     */
    class UploadResultCallback implements UploadCallback {
    final UserInfoFragment owner;

    UploadResultCallback(UserInfoFragment owner) {
      this.owner = owner;

    }

    @Override
    public void onUploaded(ResponseData data) {
      // A null result shows nothing. Codes other than "1" and "0" are ignored.
      ResponseBean responseBean = (ResponseBean) data.result;
        if(responseBean != null){
            switch (responseBean.getCode()){
                case "1":
                    ToastUtils.showToast(owner.getActivity(), responseBean.getMsg());
                    break;
                case "0":
                    ToastUtils.showToast(owner.getActivity(), responseBean.getMsg());
                    break;
            }
        }
    }

}
