/*
 * Success handler for an image upload. It replaces the data's fileUri with the guid from the
 * UploadResponseBean, resets the status to NULL and saves it. It then writes the data back into
 * fragment.reports and refreshes the adapter, and getView chooses local or remote loading by
 * whether the new value starts with "/".
 */
package com.pridato.niunaiand.trialreport;

import com.pridato.main.core.http.ResponseCallback;
import com.pridato.main.core.http.ResponseData;
import com.pridato.niunaiand.model.NativeReportBean;
import com.pridato.niunaiand.model.UploadResponseBean;

class UploadSuccessCallback implements ResponseCallback {
  private NativeReportBean.Data data;
  final ReportEditFragment fragment;
  public UploadSuccessCallback(ReportEditFragment reportEditFragment, NativeReportBean.Data data0) {
	  this.fragment = reportEditFragment;
    data = data0;
  }

  public void onResponse(ResponseData responsedata) {
    UploadResponseBean uploadresponsebean = (UploadResponseBean)responsedata.data;
    // A null payload leaves the data, the list and the views untouched, so the row keeps its
    // current status.
    if(uploadresponsebean != null) {
      data.setFileUri(uploadresponsebean.getGuid());
      data.setStatus(NativeReportBean.Data.Status.NULL);
      fragment.saveReportBean(data, null);
      // Every entry with a matching id is replaced, not only the first; if none matches, the list
      // is left as it was.
      for(int i = 0; i < fragment.reports.size(); i++) {
        NativeReportBean.Data data1 = fragment.reports.get(i);
        if(data1.getId() == this.data.getId())
          fragment.reports.set(i, this.data);
      }

      fragment.adapter.notifyDataSetChanged();
    }
  }
  
  
}
