/*
 * Retry tap on a failed row. It switches the upload area to its in-progress look and clears the
 * click listener so further taps do nothing. After 1200 ms, RetryUploadRunnable calls
 * fragment.uploadImage with this row's data and holder.
 */
package com.pridato.niunaiand.trialreport;

import android.os.Handler;
import android.view.View;

import com.pridato.niunaiand.model.NativeReportBean;

class RetryUploadClickListener implements android.view.View.OnClickListener {

ReportViewHolder holder;
NativeReportBean.Data data;
final ReportEditFragment fragment;

public RetryUploadClickListener(ReportEditFragment reportEditFragment, ReportViewHolder viewHolder, NativeReportBean.Data data0) {
fragment = reportEditFragment;
holder = viewHolder;
data = data0;
}

public void onClick(View view) {
if (holder.uploadLayout != null) {
// The listener is removed first so that a second tap during the delay cannot queue another upload.
holder.uploadLayout.setOnClickListener(null);
holder.uploadTxt.setText("上传中");
holder.retryIcon.setVisibility(View.GONE);
holder.uploadProgress.setVisibility(View.VISIBLE);

}

(new Handler()).postDelayed(new RetryUploadRunnable(this), 1200L);
}
}
