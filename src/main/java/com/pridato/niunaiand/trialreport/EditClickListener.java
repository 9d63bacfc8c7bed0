/*
 * Opens the detail page in edit mode for one report in TryReportFragment2's list. It passes the
 * title, report guid, product guid and fragment index 33, then starts the page for a result with
 * request code 1001 and the detail slide animations.
 */
package com.pridato.niunaiand.trialreport;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.ReportListBean;

/**
 * 试用报告编辑按钮点击监听
 */
class EditClickListener implements View.OnClickListener {
    final TryReportFragment2 owner;
    private int position;
    private View anchorView;

    public EditClickListener(TryReportFragment2 owner, int position, View anchorView) {
        this.owner = owner;
        this.position = position;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(View view) {
        // position is one past the index into getDatas(). Position 1 picks the first report, and
        // position 0 would be out of range.
        ReportListBean.Data data = owner.reportList.getDatas().get(position - 1);
        Intent intent = new Intent(owner.getActivity(), DetailActvity.class);
        intent.putExtra("title", "编辑");
        intent.putExtra("reportId", data.getGuid());
        intent.putExtra("commodityId", data.getProduct().getGuid());
        intent.putExtra("fragment_index", 33);
        intent.putExtra("reportId", data.getGuid());
        owner.startActivityForResult(intent, 1001);
        owner.getActivity().overridePendingTransition(R.anim.detail_in, R.anim.detail_out);
    }
}
