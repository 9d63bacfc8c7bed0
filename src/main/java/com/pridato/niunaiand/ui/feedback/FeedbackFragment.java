/*
 * Feedback screen. createContentView inflates the form and attaches a FeedbackClickListener to the
 * submit button; the listener calls submitFeedback once both fields are non-empty. submitFeedback
 * URL-encodes the contact and message, builds the request through ApiRequests and sends it with a
 * progress message. The reply is parsed as BaseBean and routed to FeedbackCallback.
 */
package com.pridato.niunaiand.ui.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.pridato.main.core.http.HttpRequest;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.BaseBean;

import java.net.URLEncoder;

public class FeedbackFragment extends BaseLoadingFragment {

    public FeedbackFragment() {
        super(true);
    }

    // 提交反馈
    void submitFeedback(String phone, String message) {
        // Both values are percent-encoded here, before ApiRequests receives them. This
        // single-argument URLEncoder.encode uses the platform default charset, turns spaces into
        // '+' and writes non-ASCII text as %XX sequences.
        new HttpRequest(getActivity()).request(ApiRequests.submitQuestion(getActivity(),URLEncoder.encode(phone), URLEncoder.encode(message)), BaseBean.class,
                "正在努力提交...", new FeedbackCallback(this));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_feedback_layout, null);
        final EditText et_phone = (EditText) rootView.findViewById(R.id.et_phone);
        final EditText et_message = (EditText) rootView.findViewById(R.id.et_message);
        Button bt_submit = (Button) rootView.findViewById(R.id.bt_submit);
        // The listener keeps the two EditText references and reads their text only at click time,
        // so it always submits what is currently typed.
        bt_submit.setOnClickListener(new FeedbackClickListener(this,et_phone,et_message));

        return rootView;
    }

}
