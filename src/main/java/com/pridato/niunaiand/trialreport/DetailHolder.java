package com.pridato.niunaiand.trialreport;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

/**
 * Views of one comment row under a report; titleView is the "more" link of the last row.
 */
class DetailHolder extends BaseListAdapter.ViewHolder {
    TextView statusView;
    TextView priceView;
    TextView subtitleView;
    TextView titleView;
    LinearLayout container;
    final TrialReportFragment fragment;

    DetailHolder(TrialReportFragment fragment) {
        this.fragment = fragment;
    }
}
