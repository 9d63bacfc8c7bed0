/*
 * Shows the user's trial reports as a ListView of fixed-ratio picture cards, paging by offset
 * through the shared MessageController. The fragment passes itself to TryReportListAdapter as its
 * listener and supplies the row layout, holder, view lookup and binding through its overrides. In
 * handleMessage, code 4001 stores the user, and code 5009 carries a ReportListBean. That bean is
 * treated as a first load, a replacement after a pull refresh, or an appended page, depending on
 * the loading and cleared flags. hasMore is cleared when a refresh or a next page is sent and set
 * again on every 5009 reply.
 */
package com.pridato.niunaiand.trialreport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.scroll.AbsScrollTracker;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.TryReportListAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ReportListBean;
import com.pridato.niunaiand.model.UserBean;

public class TryReportFragment2 extends ListTabFragment2 implements Handler.Callback,TryReportListAdapter.AdapterListener {

    public static final String TAG = TryReportFragment2.class.getSimpleName();
    private ListView listView3;
    private TryReportListAdapter adapter;
    private MessageController requestClient;
    private Handler handler;

    /**
     * Set in configureList. Binding reads its first visible item, so rows must not be bound before
     * configureList runs.
     */
    private AbsScrollTracker scrollListener8 = null;

    /**
     * Holds DeviceUtil.getUserId(), set in onLoadData. Both request kinds pass it along.
     */
    private String cityCode;

    ReportListBean reportList;

    private UserBean user;

    /**
     * Picture cards keep a ratio of 646 wide by 295 high.
     */
    private int imageRatioHeight = 295;
    private int imageRatioWidth = 646;
    /**
     * Recomputed on every bind and also used to size the requested picture.
     */
    float itemHeight;
    int itemWidth;

    public TryReportFragment2() {
        super(false);
    }

    private void initRequestClient() {
        requestClient = MessageController.getInstance();
        // Unregistering the old handler keeps a second onCreateView from leaving two handlers that
        // both receive replies.
        if (handler != null) {
            requestClient.removeOutboxHandler(handler);
        }
        handler = new Handler(this);
        requestClient.addOutboxHandler(handler);
    }

    private void requestWithPolicy(CachePolicy policy) {
        // With no id the main-page request is skipped, so no 4001 reply arrives and user keeps its
        // old value.
        if(!StringUtils2.isEmpty(cityCode)) {
            DataRequest syncUserData = ApiRequests.getMainPage(getActivity());
            syncUserData.setCachePolicy(policy);
            requestClient.sendToInbox(4, 4001, syncUserData);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        if(requestClient != null)
            requestClient.removeOutboxHandler(handler);
    }


    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View convertView) {
        ReportItemHolder viewHolder = (ReportItemHolder) holder;
        viewHolder.logo = (ImageView)convertView.findViewById(R.id.img_logo);
        viewHolder.logo1 = (ImageView)convertView.findViewById(R.id.img_res_logo);
        viewHolder.titleText = (TextView)convertView.findViewById(R.id.text_cont_name);
        viewHolder.dateText = (TextView)convertView.findViewById(R.id.text_date);
        viewHolder.contentLayout = (RelativeLayout)convertView.findViewById(R.id.content_layout);
        viewHolder.rootLayout = (RelativeLayout)convertView.findViewById(R.id.root_layout);
        viewHolder.anim = (ImageView)convertView.findViewById(R.id.img_loading);

        viewHolder.imageFrame = (FrameLayout)convertView.findViewById(R.id.frame1);
        viewHolder.divider = convertView.findViewById(R.id.view_divider);
    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder, final ReportListBean.Data report, final int position, View view, boolean animate) {
        ReportItemHolder viewHolder = (ReportItemHolder) holder;
        // For example, a 1080px screen at 3px per dp gives a width of 1080 − 48 = 1032px. The
        // height is then 1032 / 646 × 295 ≈ 471.3, which the cast turns into 471px.
        itemWidth = AppConfig.screenWidth - DensityUtils.dpToPx(getActivity(), ((float) 16));
        itemHeight = ((float)itemWidth) / imageRatioWidth * imageRatioHeight;
        RelativeLayout.LayoutParams cardLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)itemHeight);
        viewHolder.contentLayout.setLayoutParams(cardLayoutParams);
        // Both the content layout and the root layout get fresh params of that height, so every
        // row is the same size.
        viewHolder.rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)itemHeight));
        AnimationDrawable animationDrawable = (AnimationDrawable) viewHolder.anim.getDrawable();
        // start() does not restart an animation that is already running. Stopping first makes the
        // recycled row's loading animation begin again from its first frame.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        viewHolder.titleText.setText(report.getTitle());

        if(user != null) {
            viewHolder.dateText.setText("发表于" + DateUtils.formatTime(DateUtils.parseDate(report.getCreatedOn())));
        } else
            viewHolder.dateText.setText("发表于" + DateUtils.formatTime(DateUtils.parseDate(report.getCreatedOn())));
        // With an empty picture path no request is made for this row.
        if(!StringUtils2.isEmpty(report.getPictureUri())){
            // The path asks for the picture at the card's pixel width and integer height.
            String url = "http://api.app.example/upload/" + report.getPictureUri() + "/" + itemWidth + "/" + (int)itemHeight;
            viewHolder.logo.setTag(report.getPictureUri());
            // Tagged with the activity, so a cancel by that tag stops these loads.
            Picasso.with(getActivity())
                    .load(url)
                    .fit()
                    .tag(getActivity())
                    .transform(new LogoTransformation(viewHolder))
                    .into(viewHolder.logo, new ImageLoadCallback(viewHolder));
        }

        // The click listener gets position + 1 and the row view, not the raw position.
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), viewHolder.divider, false, viewHolder.imageFrame, R.color.f1, new EditClickListener(this,position + 1, view));

        ScrollAnimationHelper.animateView(animate, position, scrollListener8.getFirstVisibleItem(), view);
    }

    @Override
    protected void onRetry(ViewGroup listParent, View error) {
        super.onRetry(listParent, error);
        onLoadData();
    }

    @Override
    protected void initList(ListView list) { //下拉刷新
        // hasMore works as a busy flag: clearing it blocks other refresh or page requests until
        // the reply arrives.
        if (getHasMore()) {
            setHasMore(false);
            // cleared marks the coming reply as a refresh, so handleMessage replaces the list.
            setCleared(true);
            DataRequest reportRequest = ApiRequests.getUserReports(getActivity(), cityCode, resetOffset(), getPageSize());
            reportRequest.setCachePolicy(CachePolicy.ONLY_NETWORK);
            requestClient.sendToInbox(5, 5009, reportRequest);
        }
    }

    @Override
    protected void configureList(ListView list) { //初始化数据
        listView3 = list;
        // reportList must already hold a list here, because the adapter starts from that list.
        adapter = new TryReportListAdapter(
                getActivity(),
                reportList.getDatas(),
                this);
        list.setDivider(null);
        list.setAdapter(adapter);
        scrollListener8 = new AbsScrollTracker(getScrollListener());
        list.setOnScrollListener(scrollListener8);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLoadMore(ListView list) {
        if (getHasMore()) {
            setHasMore(false);
            // Next pages keep the request's default cache policy, unlike a refresh.
            DataRequest reportRequest = ApiRequests.getUserReports(getActivity(), cityCode, nextOffset(), getPageSize());
            requestClient.sendToInbox(5, 5009, reportRequest);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            case 4001:
                switch (msg.arg2) {
                    case 0:
                        // Only case 0 is handled; it stores the user bean from the main-page
                        // reply.
                        user = ((UserBean) msg.obj);
                        break;
                }
                break;
            case 5009:
                switch (msg.arg2) {
                    case 0:
                        ReportListBean reportList = (ReportListBean) msg.obj;
                        // First load: views are built only for a non-null reply and only if
                        // showLoading() allows it. loading is cleared either way.
                        if (getLoading()) {
                            if(reportList != null)
                                if(showLoading()) {
                                    this.reportList = reportList;
                                    setupViews();
                                }
                            setLoading(false);
                        } else if (getCleared()) { //初始化
                            setCleared(false);
                            // A null or empty refresh reply leaves the list on screen unchanged.
                            if (!isDestroyed() && reportList != null && reportList.getDatas().size() >0) {
                                ScrollAnimationHelper.disableAnimation();
                                this.reportList = reportList;
                                adapter.setData(this.reportList.getDatas());
                                adapter.notifyDataSetInvalidated();
                                setLoaded(false);
                            }
                        } else if (!isDestroyed() && reportList != null && this.reportList != null) {
                            // A non-empty page is appended to the current list, and the same list
                            // is handed to the adapter again. An empty page marks everything as
                            // loaded.
                            if (reportList.getDatas().size() > 0) {
                                ScrollAnimationHelper.disableAnimation();
                                this.reportList.getDatas().addAll(reportList.getDatas());
                                adapter.setData(this.reportList.getDatas());
                            } else {
                                setLoaded(true);
                            }
                        }
                        break;
                    case 1:
                        // This error shows the overlay only during the first load, while case 120
                        // only toasts the text of msg.obj.
                        if (getLoading()) {
                            showErrorOverContent();
                        }
                        break;
                    case 120:
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                }

                // Runs for every 5009 reply, so refresh and paging are unblocked and the refresh
                // indicator stops.
                if (!getHasMore()) {
                    setHasMore(true);
                }
                stopRefreshing();
                break;
        }

        // Returning false lets the plain Handler's own handleMessage run, which does nothing.
        return false;
    }

    @Override
    protected void onLoadData() {
        setLoading(true);

        // Set first because both requests below depend on it.
        cityCode = DeviceUtil.getUserId(getActivity());

        // Main-page data is taken from the cache only. The report request below keeps its default
        // policy.
        requestWithPolicy(CachePolicy.ONLY_CACHE);

        DataRequest reportRequest = ApiRequests.getUserReports(getActivity(), cityCode, resetOffset(), getPageSize());
        requestClient.sendToInbox(5, 5009, reportRequest);
    }

    @Override
    public int obtainLayoutID() {
        return R.layout.item_trial_report;
    }

    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        return new ReportItemHolder(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        switch (requestCode) {
            case 1001:
                // A RESULT_OK for request 1001 reloads the list as a pull refresh would. initList
                // sends nothing while another request is pending.
                if (resultCode == Activity.RESULT_OK) {
                    initList(listView3);
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The handler is registered before the base view is created.
        initRequestClient();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
