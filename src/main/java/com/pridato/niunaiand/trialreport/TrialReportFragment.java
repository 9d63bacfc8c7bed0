/*
 * Shows one report: onLoadData asks for it by the id from the activity's intent, and handleMessage
 * routes each reply by the request code it carries in arg1. Once the report arrives and
 * showContent agrees, bindReport fills the header and the content blocks, and only then sends the
 * two follow-up requests, for the product's reports and for the latest comments. Each of those
 * replies is filled into its own section when it comes. Every list is laid out by fill as plain
 * child views of a LinearLayout, and a tap on a block's picture comes back through showPictures.
 */
package com.pridato.niunaiand.trialreport;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.dialog.DialogViewCallback;
import com.pridato.main.dialog.ImageDialog;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.ReportDetailsListAdapter;
import com.pridato.niunaiand.adapter.TryReportListAdapter;
import com.pridato.niunaiand.model.ReportListBean;
import com.pridato.niunaiand.model.ServerReportBean;
import com.pridato.niunaiand.net.HandlerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 试用报告详情: the report of the "reportId" extra (5008) with its content blocks and pictures,
 * then the reports of its product (5010) and its latest comments (5013), whose "more" link opens
 * all comments.
 */
public class TrialReportFragment extends HandlerFragment {

    /**
     * How many of the latest comments are shown under the report.
     */
    private static final int COMMENT_COUNT = 5;

    private String reportId;
    private View rootView;
    private TextView titleView;
    private TextView authorView;
    private ImageView coverView;
    private LinearLayout contentsLayout;
    private LinearLayout productReportsLayout;
    private LinearLayout commentsLayout;
    private TryReportItemListener commentBinder;

    ReportListBean.Data report;

    /**
     * The latest comments of the report.
     */
    ReportListBean moreReports;

    public TrialReportFragment() {
        super(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the base call so the id is in place for onLoadData, which sends it; a
        // missing extra leaves it null.
        reportId = getActivity().getIntent().getStringExtra("reportId");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_trial_report, null);
        titleView = (TextView) rootView.findViewById(R.id.tv_report_title);
        authorView = (TextView) rootView.findViewById(R.id.tv_report_author);
        coverView = (ImageView) rootView.findViewById(R.id.iv_report_cover);
        contentsLayout = (LinearLayout) rootView.findViewById(R.id.ll_report_contents);
        productReportsLayout = (LinearLayout) rootView.findViewById(R.id.ll_product_reports);
        commentsLayout = (LinearLayout) rootView.findViewById(R.id.ll_report_comments);
        // Kept as a field because the same listener also serves the comment rows that
        // handleMessage fills later.
        commentBinder = new TryReportItemListener(this);
        // Also opens the comments of a report that has none yet, so the first one can be written.
        rootView.findViewById(R.id.tv_report_comment).setOnClickListener(new DetailOpenListener(commentBinder));
        return rootView;
    }

    @Override
    protected void onLoadData() {
        // The reply returns to handleMessage with arg1 5008, the request code given here.
        manager.sendToInbox(5, 5008, ApiRequests.getReport(getActivity(), reportId));
    }

    @Override
    protected void onRetry(ViewGroup contentLayout, View errorView) {
        // The base retry runs first, then only the report is asked for again; the product's
        // reports and the comments follow anew from bindReport once it binds.
        super.onRetry(contentLayout, errorView);
        onLoadData();
    }

    private void bindReport() {
        titleView.setText(report.getTitle());
        // Built as the real name, two spaces, the label and the formatted creation date.
        authorView.setText(report.getCreatedBy().getRealname() + "  发表于" + DateUtils.formatDate(report.getCreatedOn()));
        // With an empty picture id no cover is loaded, and the cover view keeps what the layout
        // gives it.
        if (!StringUtils2.isEmpty(report.getPictureUri())) {
            // Asks for the picture at screen width by half that height, for example 1080 by 540 on
            // a 1080-wide screen; fit().centerCrop() then fills the cover view, and the activity
            // is the request's tag.
            Picasso.with(getActivity()).load("http://api.example/upload/" + report.getPictureUri() + "/"
                    + AppConfig.screenWidth + "/" + AppConfig.screenWidth / 2).fit().centerCrop()
                    .tag(getActivity()).into(coverView);
        }
        fill(contentsLayout, new ReportDetailsListAdapter(getActivity(), report.getContents(),
                new ReportDetailsItemListener(this)));
        // Sent only here, after report is set, because both requests need ids taken from it: the
        // product's guid with offset 0 and 20 items, and the report's guid with COMMENT_COUNT
        // items.
        manager.sendToInbox(5, 5010, ApiRequests.getProductReports(getActivity(),
                report.getProduct().getGuid(), 0, 20));
        manager.sendToInbox(5, 5013, ApiRequests.getReportComments(getActivity(), report.getGuid(), 0,
                COMMENT_COUNT));
    }

    /**
     * Puts every row of the adapter into the layout: the page scrolls as a whole, and the rows
     * (pictures of any height) need no recycling.
     */
    private static void fill(LinearLayout layout, BaseAdapter adapter) {
        // Clearing first makes a repeated reply replace the rows instead of adding a second copy;
        // an empty adapter leaves the layout empty.
        layout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // No view is passed for reuse, so each row is built new, with the layout as parent for
            // its layout params.
            layout.addView(adapter.getView(i, null, layout));
        }
    }

    /**
     * Shows the pictures of the content blocks in a pager, starting at the tapped one.
     */
    void showPictures(final int position) {
        // One URL per content block in block order, so a tapped block's index is also its page in
        // the pager; a block without a picture id still takes a page. Each picture is asked for as
        // a square at screen width.
        List<String> urls = new ArrayList<String>();
        for (ServerReportBean.Contents contents : report.getContents()) {
            urls.add("http://api.example/upload/" + contents.getPictureUri() + "/" + AppConfig.screenWidth
                    + "/" + AppConfig.screenWidth);
        }
        // Final so the dialog callback below can hand it to the pager.
        final PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(getActivity(), urls);
        ImageDialog dialog = new ImageDialog(getActivity(), R.style.ImageDialog, R.layout.layout_dialog_pager,
                new DialogViewCallback() {
                    @Override
                    public void onViewCreated(View view) {
                        ViewPager pager = (ViewPager) view.findViewById(R.id.dialog_pager);
                        pager.setAdapter(pagerAdapter);
                        // The item is set after the adapter, because a ViewPager without an
                        // adapter has no pages to move to.
                        pager.setCurrentItem(position);
                    }
                });
        // The adapter gets the dialog before it is shown.
        pagerAdapter.setDialog(dialog);
        dialog.show();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // arg2 0 carries the result, 1 and 120 an error.
        switch (msg.arg1) {
            case 5008:
                switch (msg.arg2) {
                    case 0:
                        // showContent() is called only when a result object arrived; if it returns
                        // false, the error view covers the content and nothing is bound.
                        if (msg.obj != null && showContent()) {
                            report = (ReportListBean.Data) msg.obj;
                            bindReport();
                        } else {
                            showErrorOverContent();
                        }
                        break;
                    case 1:
                    case 120:
                        showErrorOverContent();
                        break;
                }
                break;
            // The product's reports and the comments are asked for once the report is bound.
            case 5010:
                // A reply with a non-zero status or no data is dropped, leaving the section as it
                // was; no error view is shown for these two requests.
                if (msg.arg2 == 0 && msg.obj != null && report != null) {
                    fill(productReportsLayout, new TryReportListAdapter(getActivity(),
                            ((ReportListBean) msg.obj).getDatas(), new TryReportImageListener(this)));
                }
                break;
            case 5013:
                if (msg.arg2 == 0 && msg.obj != null && report != null) {
                    // Stored in the field as well as shown, so the whole reply stays reachable
                    // from the fragment after filling.
                    moreReports = (ReportListBean) msg.obj;
                    fill(commentsLayout, new TryReportListAdapter(getActivity(), moreReports.getDatas(),
                            commentBinder));
                }
                break;
        }
        return false;
    }
}
