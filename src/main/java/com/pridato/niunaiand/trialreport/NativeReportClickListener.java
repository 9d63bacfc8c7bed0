/*
 * Checks and submits an edited report when clicked: the title must be non-empty and the first
 * entry of fragment.reports must have a cover URI, then the trimmed title is written into that
 * entry and submission starts.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.model.NativeReportBean;

class NativeReportClickListener implements View.OnClickListener {
    final ReportEditFragment fragment;
    NativeReportClickListener(ReportEditFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        if (StringUtils2.isEmpty(fragment.pendingTitle)) {
            ToastUtils.show(fragment.getActivity(), "亲~标题不能为空哟！");
        } else {
            NativeReportBean.Data data = fragment.reports.get(0);
            // A cover URI that begins with "/" is rejected the same way as an empty one.
            if (StringUtils2.isEmpty(data.getFileUri()) || data.getFileUri().startsWith("/")) {
                ToastUtils.show(fragment.getActivity(), "亲~封面图不能为空哟！");
            } else {
                data = fragment.reports.get(0);
                data.setTitle(fragment.pendingTitle.trim());
                fragment.reports.set(0, data);
                // saveReportBean runs before submitReport, with the titled entry already written
                // back at index 0.
                fragment.saveReportBean(data, null);
                fragment.submitReport();
            }
        }
    }
}
