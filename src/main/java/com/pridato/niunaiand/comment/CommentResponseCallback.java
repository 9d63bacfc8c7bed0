/*
 * Receives the reply to a review post and passes its ResponseBean to
 * CommentFragment.handleReviewResponse. The catch means an exception in that handler cannot skip
 * setCanReview(true); without it, postReview would refuse every later send.
 */
package com.pridato.niunaiand.comment;

import com.pridato.main.core.http.ResponseCallback;
import com.pridato.main.core.http.ResponseData;
import com.pridato.niunaiand.model.ResponseBean;

class CommentResponseCallback implements ResponseCallback {

    final CommentFragment fragment;

    CommentResponseCallback(CommentFragment fragment) {
       this.fragment=fragment;
    }

    @Override
    public void onResponse(ResponseData response) {
        ResponseBean bean=(ResponseBean)response.data;
        try{
            fragment.handleReviewResponse(bean);
        }catch (Exception e) {
            e.printStackTrace();
        }
        fragment.setCanReview(true);
    }
}
