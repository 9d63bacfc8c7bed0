/*
 * Sends a comment when the keyboard's send action is pressed in CommentPostFragment's input field.
 * It rereads the user id and shows the login prompt when there is none; empty text is refused with
 * a toast. Otherwise it builds a ReportListBean.Data holding the author and body and serializes it
 * to JSON with Gson. It then shows the owner's progress dialog and sends the request to the hub
 * under code 5014, whose reply the owner's handleMessage handles.
 */
package com.pridato.niunaiand.comment;

import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.model.ReportListBean;
import com.pridato.niunaiand.model.ServerReportBean;

class CommentSubmitListener implements TextView.OnEditorActionListener {
    final CommentPostFragment owner;

    CommentSubmitListener(CommentPostFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions return false so the editor keeps its default handling; the send action is
        // consumed even when nothing is sent.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            owner.userId = DeviceUtil.getUserId(owner.getActivity());
            if (StringUtils2.isEmpty(owner.userId)) {
                owner.showLogoutDialog("亲，登录后才能发表评论哟~");
            } else {
                String body = owner.input.getText().toString();
                if (StringUtils2.isEmpty(body)) {
                    ToastUtils.show(owner.getActivity(), "请输入评论内容");
                } else {
                    ReportListBean.Data report = new ReportListBean.Data();
                    report.setCreatedById(owner.userId);
                    report.setCreatedByName(owner.user.getRealname());

                    ServerReportBean.MainContent main = new ServerReportBean.MainContent();
                    main.setBody(body);
                    report.setMainContent(main);

                    String jsonStr = new Gson().toJson(report);

                    // The dialog is cancelable, so the user can close it; otherwise the 5014 reply
                    // dismisses it.
                    owner.progressDialog = ProgressDialog.show(owner.getActivity(), null,
                            "正在提交...", true, true);
                    DataRequest dataRequest = ApiRequests.postReportComment(owner.getActivity(),
                            owner.reportGuid, jsonStr);
                    owner.hub.sendToInbox(5,
                            5014, dataRequest);
                }
            }
        } else {
            return false;
        }

        return true;
    }
}
