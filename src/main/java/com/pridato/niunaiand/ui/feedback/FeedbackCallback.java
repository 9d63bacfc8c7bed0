/*
 * Handles the reply to a feedback submission. The payload is cast to BaseBean and its message is
 * toasted in every case. A ret of 0 also finishes the hosting activity.
 */
package com.pridato.niunaiand.ui.feedback;

import com.pridato.main.core.http.ResponseCallback;
import com.pridato.main.core.http.ResponseData;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.model.BaseBean;

class FeedbackCallback implements ResponseCallback {

    final FeedbackFragment fragment;

    FeedbackCallback(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ResponseData responseData) {
        BaseBean bean = (BaseBean) responseData.data;
        // Only a ret of 0 counts as success. Any other value leaves the activity running after the
        // toast.
        if (bean.getRet() == 0) {
            ToastUtils.show(fragment.getActivity(), bean.getMsg());
            fragment.getActivity().finish();
        } else {
            ToastUtils.show(fragment.getActivity(), bean.getMsg());
        }
    }

}
