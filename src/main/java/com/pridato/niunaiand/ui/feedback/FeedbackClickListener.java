/*
 * Validates the feedback form when submit is tapped. It reads the contact and content fields and
 * stops with a toast at the first empty one. Only when both pass does it hand the two raw strings
 * to FeedbackFragment.submitFeedback.
 */
package com.pridato.niunaiand.ui.feedback;

import android.view.View;
import android.widget.EditText;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;

class FeedbackClickListener implements View.OnClickListener {

    final FeedbackFragment fragment;
    final EditText contactInput;
    final EditText contentInput;

    FeedbackClickListener(FeedbackFragment fragment, EditText et_phone, EditText et_message) {
        this.fragment = fragment;
        this.contactInput = et_phone;
        this.contentInput = et_message;
    }

    @Override
    public void onClick(View v) {
        // 获取输入的联系人
        String phone = contactInput.getText().toString();
        // 获取输入的反馈内容
        String content = contentInput.getText().toString();
        // Contact is checked before content, so when both are empty only the contact prompt
        // appears. StringUtils2.isEmpty decides whether whitespace-only input counts as empty.
        if (StringUtils2.isEmpty(phone)) {
            ToastUtils.show(fragment.getActivity(), "请填写联系人");
            return;
        }
        if (StringUtils2.isEmpty(content)) {
            ToastUtils.show(fragment.getActivity(), "请填写内容");
            return;
        }
        fragment.submitFeedback(phone, content);
    }

}
