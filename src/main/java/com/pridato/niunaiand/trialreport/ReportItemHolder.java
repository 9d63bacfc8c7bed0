/*
 * Groups the views of one report row in TryReportFragment2's list, extending
 * BaseListAdapter.ViewHolder, together with the owning fragment so code handling the row can reach
 * it.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class ReportItemHolder extends BaseListAdapter.ViewHolder {
    RelativeLayout contentLayout;
    RelativeLayout rootLayout;
    FrameLayout imageFrame;
    TextView dateText;
    TextView titleText;
    View divider;

    final TryReportFragment2 owner;

    ReportItemHolder(TryReportFragment2 owner) {
        this.owner = owner;
    }
}
