/*
 * Holds the views of one trial report row, found once by TryReportFragment.OnInitViewHolder and
 * refilled on each rebind by OnPaddingItemData.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class TryReportViewHolder extends BaseListAdapter.ViewHolder {
    
    TextView userName;
    TextView title;
    TextView productTitle;
    RelativeLayout footerLayout;
    View touchView;
    RelativeLayout topImageLayout;
    RelativeLayout bottomImageLayout;
    FrameLayout touchContainer;
    /**
     * The fragment whose obtainViewHolder created this holder.
     */
    final TryReportFragment fragment;

    TryReportViewHolder(TryReportFragment fragment) {
        this.fragment = fragment;
    }
}
