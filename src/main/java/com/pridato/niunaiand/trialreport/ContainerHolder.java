package com.pridato.niunaiand.trialreport;

import android.widget.FrameLayout;

import com.pridato.main.adapter.BaseListAdapter;

/**
 * Views of one report thumbnail in the list of the product's reports.
 */
class ContainerHolder extends BaseListAdapter.ViewHolder {
    FrameLayout container;
    final TrialReportFragment fragment;

    ContainerHolder(TrialReportFragment fragment) {
        this.fragment = fragment;
    }
}
