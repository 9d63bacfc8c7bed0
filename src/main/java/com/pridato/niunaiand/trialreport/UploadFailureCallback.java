/*
 * Failure handler for an image upload. It marks the data ERROR and saves it through
 * fragment.saveReportBean, then sets the row's views to match the adapter's ERROR branch. Cover
 * data with id 0 shows the delete area and the re-upload hint. Other rows show the retry area with
 * a RetryUploadClickListener, so a tap starts the upload again.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

import com.pridato.main.core.http.ResponseCallback;
import com.pridato.main.core.http.ResponseData;
import com.pridato.niunaiand.model.NativeReportBean;

class UploadFailureCallback implements ResponseCallback {
  private NativeReportBean.Data data;
  private ReportViewHolder holder;
  final ReportEditFragment fragment;
  public UploadFailureCallback(ReportEditFragment reportEditFragment, ReportViewHolder viewHolder, NativeReportBean.Data data0) {
	  this.fragment = reportEditFragment;
    holder = viewHolder;
    data = data0;
  }

  public void onResponse(ResponseData s) {
    // The status is saved before the views change, so a later getView redraw shows the same ERROR
    // state.
    data.setStatus(NativeReportBean.Data.Status.ERROR);
    fragment.saveReportBean(data, null);
    if(holder.uploadLayout != null) {
      // Id 0 uses coverDeleteLayout and coverHintTxt, which only the cover row binds.
      if(data.getId() == 0) {
        holder.coverDeleteLayout.setVisibility(View.VISIBLE);
        holder.coverHintTxt.setText("重新上传");
        holder.uploadLayout.setVisibility(View.GONE);
      } else {
        holder.uploadLayout.setVisibility(View.VISIBLE);
        holder.uploadTxt.setText("重试");
        holder.retryIcon.setVisibility(View.VISIBLE);
        holder.uploadProgress.setVisibility(View.GONE);
        // A new retry listener is attached on each failure, replacing the one
        // RetryUploadClickListener cleared.
        holder.uploadLayout.setOnClickListener(new RetryUploadClickListener(fragment, holder, data));
      }
    }
  }
}
