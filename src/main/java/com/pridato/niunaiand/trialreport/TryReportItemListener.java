/*
 * Binds the timeline detail rows of TrialReportFragment.moreReports through TryReportListAdapter,
 * one DetailHolder per row view. Each bind fills the body, the relative creation time, the author
 * name and a 35 dp avatar, then sets the footer. The last row hides the info container and shows a
 * link whose DetailOpenListener opens DetailActvity for the fragment's report; every other row
 * shows the container and hides the link.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.TryReportListAdapter;
import com.pridato.niunaiand.comment.ReportListFragment;
import com.pridato.niunaiand.model.ReportListBean;

import java.util.Date;

class TryReportItemListener implements TryReportListAdapter.AdapterListener {
    final TrialReportFragment fragment;
    TryReportItemListener(TrialReportFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        return new DetailHolder(fragment);
    }
    @Override
    public int obtainLayoutID() {
        return R.layout.layout_report_timeline_list_item_details;
    }
    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View mConvertView) {
        DetailHolder h = ((DetailHolder) holder);
        // Holder field names differ from what they show: statusView gets the author name,
        // priceView the body text, subtitleView the time, and titleView is the link on the last
        // row.
        h.statusView = (TextView) mConvertView.findViewById(R.id.tv_comment_name);
        h.priceView = (TextView) mConvertView.findViewById(R.id.tv_comment_content);
        h.subtitleView = (TextView) mConvertView.findViewById(R.id.tv_comment_time);
        h.logo = (ImageView) mConvertView.findViewById(R.id.civ_avatar);
        h.titleView = (TextView) mConvertView.findViewById(R.id.tv_comment_total_count);
        h.container = (LinearLayout) mConvertView.findViewById(R.id.layout_info);
    }
    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder, ReportListBean.Data item, int position, View mConvertView, boolean b) {
        DetailHolder h = ((DetailHolder) holder);
        // Text fields are only set when their data is present; with no main content, creation time
        // or creator, the view keeps its current text.
        if(item.getMainContent()!= null){
            h.priceView.setText(item.getMainContent().getBody());            
        }
        if (!StringUtils2.isEmpty(item.getCreatedOn())) {
            // createdOn is parsed by DateUtils and turned into a relative time string by
            // ReportListFragment.formatRelativeTime.
            Date create = DateUtils.parseDate(item.getCreatedOn());
            h.subtitleView.setText(ReportListFragment.formatRelativeTime(create));            
        }
        if (item.getCreatedBy() != null) {
            if (!StringUtils2.isEmpty(item.getCreatedBy().getRealname())) {
                h.statusView.setText(item.getCreatedBy().getRealname());
            } else  {
                h.statusView.setText(item.getCreatedBy().getRealname());
            } 
        }
        // Falls back to the b25 drawable when there is no creator or image URL.
        if (item.getCreatedBy() != null && !StringUtils2.isEmpty(item.getCreatedBy().getImageUrl())) {
            Picasso.with(fragment.getActivity()).load(item.getCreatedBy().getImageUrl()).placeholder(R.drawable.b25).resize(DensityUtils.dpToPx(fragment.getActivity(), 35.0F), DensityUtils.dpToPx(fragment.getActivity(), 35.0F)).into(h.logo);
        } else {
            h.logo.setImageResource(R.drawable.b25);
        }
        // the last item shows the "more" link instead of the divider container
        if(position == (fragment.moreReports.getDatas().size()-1)){
            h.container.setVisibility(View.GONE);
            h.titleView.setVisibility(View.VISIBLE);
            // A new DetailOpenListener is made on each bind of the last row; it reads the
            // fragment's report only when clicked.
            h.titleView.setOnClickListener(new DetailOpenListener(this));
        }else{
            h.container.setVisibility(View.VISIBLE);
            h.titleView.setVisibility(View.GONE);
        }
    }
}
