package com.pridato.niunaiand.trialreport;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pridato.main.adapter.BaseListAdapter;

/**
 * Views of one content block of a report: its text and its picture in imageContainer.
 */
class ImageHolder extends BaseListAdapter.ViewHolder {
    RelativeLayout container;
    FrameLayout imageContainer;
    /**
     * Picasso keeps targets only weakly, so the row keeps its picture's target here.
     */
    LogoLoadTarget target;
    final TrialReportFragment fragment;

    ImageHolder(TrialReportFragment fragment) {
        this.fragment = fragment;
    }
}
