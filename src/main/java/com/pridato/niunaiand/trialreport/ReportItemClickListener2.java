/*
 * Opens the report detail screen for one row of TryReportFragment's list, passing that row's GUID
 * as "reportId".
 */
package com.pridato.niunaiand.trialreport;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.ReportListBean;

class ReportItemClickListener2 implements View.OnClickListener {
    final TryReportFragment fragment;
    private int position;
    private View itemView;
    
    public ReportItemClickListener2(TryReportFragment fragment, int position, View mConvertView) {
        this.fragment = fragment;
        this.position = position;
        this.itemView = mConvertView;
    }

    @Override
    public void onClick(View view) {
        // The fragment builds this listener with position + 1, so subtracting 1 restores the row
        // index: row 0 is stored as 1 and reads getDatas().get(0). The list is read at click time.
        ReportListBean.Data data = fragment.reportBean.getDatas().get(position - 1);
        Intent intent = new Intent(fragment.getActivity(), DetailActvity.class);
        intent.putExtra("reportId", data.getGuid());
        intent.putExtra("title", "报告详情");
        intent.putExtra("fragment_index", 36);
        fragment.startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.up_in, R.anim.no_anim);
    }
}
