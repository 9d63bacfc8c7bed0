/*
 * Shows a paged list of trial reports and also binds its rows as the adapter's AdapterListener.
 * Requests go out through MessageController.sendToInbox with code 5007, and replies arrive on the
 * Handler this fragment registers as an outbox handler. handleMessage then takes one of three
 * paths: first load while the loading flag is set, refresh while the cleared flag is set,
 * otherwise appending a further page. The hasMore flag guards against overlapping requests:
 * refresh and next-page sends clear it, and any 5007 reply sets it again.
 */
package com.pridato.niunaiand.trialreport;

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
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.scroll.AbsScrollTracker;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.TryReportListAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ReportListBean;

public class TryReportFragment extends ListTabFragment2 implements Handler.Callback, TryReportListAdapter.AdapterListener {
    public static final String TAG = TryReportFragment.class.getSimpleName();
    /**
     * Static, so every instance shares it: it is created on the first bind with that bind's image
     * height and then reused for both image areas of every row.
     */
    private static RelativeLayout.LayoutParams itemLayoutParams;
    private AbsScrollTracker scrollTracker = null;
    private MessageController dataManager;
    /**
     * imageWidth and imageHeight are recomputed on each bind and put into the picture URL as size
     * segments.
     */
    int imageWidth;
    float imageHeight;
    /**
     * Only the ratio of baseHeight to baseWidth is used, to derive imageHeight from imageWidth.
     */
    private int baseHeight = 295;
    private int baseWidth = 646;
    /**
     * The list the adapter shows: replaced by the first load and by a non-empty refresh, and
     * extended in place by further pages.
     */
    ReportListBean reportBean;
    private TryReportListAdapter adapter;
    private Handler handler;
    
    public TryReportFragment() {
        super(false);
    }
    
    /**
     * Any handler from an earlier onCreateView is unregistered before the new one is added, so
     * repeated view creation leaves only one handler receiving replies.
     */
    private void registerHandler(){
        dataManager = MessageController.getInstance();
        if (handler != null) {
            dataManager.removeOutboxHandler(handler);
        }
        handler = new Handler(this);
        dataManager.addOutboxHandler(handler);
    }

    
    @Override
    public int obtainLayoutID() {
        return R.layout.layout_datas_list_item_report;
    }
    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        return new TryReportViewHolder(this);
    }
    
    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View mConvertView) {
        TryReportViewHolder h = (TryReportViewHolder) holder;
        h.logo = (ImageView) mConvertView.findViewById(R.id.riv_report_index);
        h.logo1 = (ImageView) mConvertView.findViewById(R.id.cv_report_avatar);
        h.title = (TextView) mConvertView.findViewById(R.id.tv_report_main_title);
        h.productTitle = (TextView) mConvertView.findViewById(R.id.tv_report_subhead);
        h.userName = (TextView) mConvertView.findViewById(R.id.tv_report_name);
        h.anim = (ImageView) mConvertView.findViewById(R.id.anim);
        h.touchContainer = (FrameLayout) mConvertView.findViewById(R.id.item_effectsFrame);
        h.touchView = mConvertView.findViewById(R.id._touch_view);
        h.footerLayout = (RelativeLayout) mConvertView.findViewById(R.id.container2);
        h.bottomImageLayout = (RelativeLayout) mConvertView.findViewById(R.id.item_content_layout);
        h.topImageLayout = (RelativeLayout) mConvertView.findViewById(R.id.item_index_layout);
    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder, ReportListBean.Data item, int position, View mConvertView, boolean b) {
        TryReportViewHolder h = (TryReportViewHolder) holder;
        // image area keeps the 646x295 aspect ratio across the screen width
        imageWidth = AppConfig.screenWidth - DensityUtils.dpToPx(getActivity(), 16.0F);
        // For example a 1080 px screen with 16 dp = 48 px gives imageWidth 1032 and imageHeight
        // 1032 / 646 * 295 ≈ 471.3, cast to 471 where an int is needed.
        imageHeight = (float)imageWidth / baseWidth * baseHeight;
        if (itemLayoutParams == null) {
            itemLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) imageHeight);
        }
        h.topImageLayout.setLayoutParams(itemLayoutParams);
        h.bottomImageLayout.setLayoutParams(itemLayoutParams);
        // Stopping a running animation first makes start() restart it, since start() on a running
        // AnimationDrawable does nothing.
        AnimationDrawable animationDrawable = (AnimationDrawable)h.anim.getDrawable();
        if(animationDrawable.isRunning()){
            animationDrawable.stop();
        }
        animationDrawable.start();
        if (item.getCreatedBy() != null) {
            if (!StringUtils2.isEmpty(item.getCreatedBy().getRealname())) {
                h.userName.setText(item.getCreatedBy().getRealname());
            } else {
                h.userName.setText(item.getCreatedBy().getRealname());
            }
        }
        // The avatar is loaded at 30 dp square with b25 as placeholder; without a creator or image
        // URL, b25 is set directly so a recycled row shows no other user's avatar.
        if (item.getCreatedBy() != null && !StringUtils2.isEmpty(item.getCreatedBy().getImageUrl())) {
            Picasso.with(getActivity()).load(item.getCreatedBy().getImageUrl()).placeholder(R.drawable.b25).tag(getActivity())
                    .resize(DensityUtils.dpToPx(getActivity(), 30.0F), DensityUtils.dpToPx(getActivity(), 30.0F)).into(h.logo1);
        } else {
            h.logo1.setImageResource(R.drawable.b25);
        }
        h.title.setText(item.getTitle());
        // The product title is wrapped in 【】 unless it already starts with 【 or ends with 】:
        // "Milk" becomes "【Milk】", while "【Milk" is left as is.
        if(item.getProduct().getTitle().startsWith("【") || item.getProduct().getTitle().endsWith("】")){
            h.productTitle.setText(item.getProduct().getTitle());
        }else{
            h.productTitle.setText("【" + item.getProduct().getTitle()+"】");
        }
        h.footerLayout.setVisibility(View.VISIBLE);
        if(!StringUtils2.isEmpty(item.getPictureUri())){
            String logoUrl = "http://api.example/upload/" + item.getPictureUri();
            // The size segments come from this bind's computed width and height, for example
            // "/1032/471".
            logoUrl += "/" + imageWidth +"/"+(int)imageHeight;
            h.logo.setTag(item.getPictureUri());
            Picasso.with(getActivity()).load(logoUrl).fit().tag(getActivity()).transform(new LogoTransformation(h)).into(h.logo, new ImageLoadCallback(h));
        }else{
            // Clearing the bitmap keeps a recycled row from showing the previous item's picture.
            h.logo.setImageBitmap(null);
        }
        // The click listener receives position + 1, which ReportItemClickListener2 subtracts again
        // before indexing reportBean.
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), h.touchView, false, h.touchContainer, R.color.touch_feedback_holo_light,new ReportItemClickListener2(this, position + 1, mConvertView));
        // scrollTracker is created in configureList, which also installs the adapter.
        ScrollAnimationHelper.animateView(b, position, scrollTracker.getFirstVisibleItem(), mConvertView);
    }
    
    @Override
    protected void onRetry(ViewGroup view, View loadingView) {
        // After the base retry handling, a full first load starts again.
        super.onRetry(view, loadingView);
        onLoadData();
    }
    
    @Override
    protected void initList(ListView listView) {
        // setCleared(true) routes the reply to the replace branch of handleMessage, and the offset
        // restarts; ONLY_NETWORK keeps a cached page from answering this request.
        if (getHasMore()) {
            setHasMore(false);
            setCleared(true);
            DataRequest request = ApiRequests.getTrialReports(getActivity(), resetOffset(), getPageSize());
            request.setCachePolicy(CachePolicy.ONLY_NETWORK);
            dataManager.sendToInbox(5, 5007, request);
        }
    }
    @Override
    protected void configureList(ListView listView) {
        // reportBean must already be set here; the first-load branch of handleMessage assigns it
        // just before calling setupViews.
        adapter = new TryReportListAdapter(getActivity(), reportBean.getDatas(), this);
        listView.setAdapter(adapter);
        scrollTracker = new AbsScrollTracker(getScrollListener());
        listView.setOnScrollListener(scrollTracker);
        adapter.notifyDataSetChanged();    
    }
    
    @Override
    protected void onLoadMore(ListView listView) {
        // Neither loading nor cleared is set for this request, so its reply takes the append
        // branch of handleMessage.
        if (getHasMore()) {
            setHasMore(false);
            DataRequest request = ApiRequests.getTrialReports(getActivity(), nextOffset(), getPageSize());
            dataManager.sendToInbox(5, 5007, request);
        }
    }
    @Override
    public boolean handleMessage(Message m) {
        // Only replies tagged 5007, the code every request here is sent with, are handled.
        // Returning false lets the Handler's own handleMessage run as well.
        switch (m.arg1) {
            case 5007:
                switch (m.arg2) {
                    // request completed
                    case 0:
                        ReportListBean ef = (ReportListBean) m.obj;
                        // The loading check comes before cleared, so during a first load a reply
                        // is treated as the initial data even if a refresh was also sent.
                        if (getLoading()) {
                            // showLoading must also return true for the data to be used; loading
                            // is cleared either way, so a null reply ends the first load without
                            // setting up views.
                            if (ef != null && showLoading()) {
                                this.reportBean = ef;
                                this.setupViews();
                            }
                            setLoading(false);
                        } else if (getCleared()) {
                            setCleared(false);
                            // A null or empty refresh reply leaves the current list untouched.
                            if (!isDestroyed() && ef != null && ef.getDatas().size()>0) {
                                ScrollAnimationHelper.disableAnimation();
                                this.reportBean = ef;
                                this.adapter.setData(ef.getDatas());
                                this.adapter.notifyDataSetInvalidated();
                                this.setLoaded(false);
                            }
                        } else {
                            if(!isDestroyed() && ef != null && this.reportBean !=null){
                                // A non-empty page is appended to reportBean's own list and handed
                                // back to the adapter; an empty page calls setLoaded(true)
                                // instead.
                                if (ef.getDatas().size()>0) {
                                    ScrollAnimationHelper.disableAnimation();
                                    this.reportBean.getDatas().addAll(ef.getDatas());
                                    this.adapter.setData(this.reportBean.getDatas());
                                }else{
                                    this.setLoaded(true);
                                }
                            }
                        }
                        break;
                    // request running
                    case 1:
                        if (this.getLoading()) {
                            this.showLoading();
                        }
                        break;
                    // request error
                    case 120:
                        ToastUtils.show(getActivity(), m.obj.toString());
                        break;
                }
                // Runs for every 5007 reply, including errors and unknown arg2 values, so the
                // hasMore guard reopens and refreshing stops whatever the outcome.
                if (!getHasMore()) {
                    setHasMore(true);
                }
                stopRefreshing();
                break;
        }
        return false;
    }
    @Override
    protected void onLoadData() {
        // Setting loading first routes the reply to the first-load branch; unlike initList, this
        // request keeps the default cache policy and does not check hasMore.
        setLoading(true);
        DataRequest request = ApiRequests.getTrialReports(getActivity(), resetOffset(), getPageSize());
        dataManager.sendToInbox(5, 5007, request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view creation replaces the handler through registerHandler, which also assigns the
        // dataManager used by every request method.
        registerHandler();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataManager is null only if no view was ever created, in which case no handler was
        // registered.
        if (dataManager != null) {
            dataManager.removeOutboxHandler(handler);
        }
    }
}
