/*
 * Shows the home tab: a banner slider header above a two-column grid of commodities loaded in
 * pages. Requests go out through the MessageController singleton, and replies reach handleMessage
 * on this fragment's Handler. msg.arg1 names the request (3001 for commodities, 6001 for banners),
 * and msg.arg2 gives the outcome (0 success, 1 and 120 failure). Both the banner data and the
 * first commodity page must arrive before refreshBannerIfReady calls setupViews, whose adapter and
 * header read sliderData and commodityData. After that, onLoadMore appends pages and onRefreshData
 * replaces the list, and the hasMore flag blocks new load-more or refresh requests until the
 * previous list reply is handled.
 */
package com.pridato.niunaiand.category.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pridato.main.adapter.ViewPagerAdapter;
import com.pridato.main.adapter.ViewPagerAdapter.GotoUri;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.layout.ViewSizer;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.scroll.RecyclerScrollTracker;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.tablist.RecyclerTabFragment;
import com.pridato.main.widget.viewpager.CursorPageListener;
import com.pridato.main.widget.viewpager.CursorViewPager;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.CommodityListBean;
import com.pridato.niunaiand.model.IndexSliderBean;

import java.text.DecimalFormat;

/**
 * 首页
 */
@SuppressLint("ValidFragment")
public class HomeFragment extends RecyclerTabFragment implements Handler.Callback {

    public static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Obtained in initMessaging; every request in this class is sent through it.
     */
    private MessageController requestManager;
    /**
     * Registered with requestManager to receive replies. It is replaced on each onCreateView and
     * unregistered in onDestroy.
     */
    private Handler handler;

    /**
     * Both values are overwritten only by the two-argument constructor. The defaults apply when
     * the system recreates the fragment through the no-argument constructor.
     */
    private String sortType = "1";
    private String categoryId = "0";

    //As default setting.
    public HomeFragment() {
        super(false);
    }

    /**
     * categoryId selects the commodity list requested by onLoadData, onLoadMore and onRefreshData;
     * indexType is only stored in sortType.
     */
    public HomeFragment(String categoryId, String indexType) {
        super(false);
        this.categoryId = categoryId;
        this.sortType = indexType;
    }

    private void initMessaging() {
        requestManager = MessageController.getInstance();
        // Removing the earlier handler first means a recreated view does not leave an old handler
        // registered next to the new one.
        if (handler != null) {
            requestManager.removeOutboxHandler(handler);
        }
        handler = new Handler(this);
        requestManager.addOutboxHandler(handler);
    }

    private View createHeaderView() {
        // The view is inflated with a null parent, so its LinearLayout params are set explicitly.
        // initHeaderViews then fills it, which needs sliderData to be set.
        View mHeader = LayoutInflater.from(getActivity()).inflate(R.layout.recycler_view_category_header, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mHeader.setLayoutParams(params);
        initHeaderViews(mHeader);
        return mHeader;
    }

    private CursorViewPager sliderPager;
    /**
     * Set by the 6001 reply and read by setupBanner and BannerClickListener.
     */
    IndexSliderBean sliderData;
    /**
     * Set by the first 3001 reply, then replaced on refresh or extended on load more.
     * HomeGridAdapter reads its list for the item count and for binding.
     */
    CommodityListBean commodityData;

    DecimalFormat salesFormat;

    HomeGridAdapter gridAdapter;
    /**
     * HomeGridAdapter asks it for the last position when animating rows.
     */
    RecyclerScrollTracker exposureTracker;


    private void setupBanner(){

        // Builds one slide per banner entry. slider holds the image urls and gotoUri holds each
        // slide's target, both in entry order.
        int num = sliderData.getDatas().size();

        String[] slider = null;
        if(sliderData!=null) {
            slider = new String[num];

            for(int i=0;i<num;i++){
                slider[i] = sliderData.getDatas().get(i).getPic_url();
            }

        }

        GotoUri [] gotoUri = new GotoUri[num];
        for(int i=0;i<num;i++){
            // urltype 2 gets an empty uri and type 2, which BannerClickListener does not act on.
            // urltype 0 maps to type 0, and every other value maps to type 1, each keeping the
            // entry's url.
            if(sliderData.getDatas().get(i).getUrltype() == 2){
                gotoUri[i] = new GotoUri();
                gotoUri[i].uri = "";
                gotoUri[i].type = 2;
            }else if(sliderData.getDatas().get(i).getUrltype() == 0){
                gotoUri[i] = new GotoUri();
                gotoUri[i].uri = sliderData.getDatas().get(i).getUrl();
                gotoUri[i].type = 0;
            }else {
                gotoUri[i] = new GotoUri();
                gotoUri[i].uri = sliderData.getDatas().get(i).getUrl();
                gotoUri[i].type = 1;
            }

        }

        // The cursor count is set to num, the same count the adapter receives as slides.
        sliderPager.setCursorCount(num);
        sliderPager.setAdapter(new ViewPagerAdapter(getActivity(), slider,gotoUri,  new BannerClickListener(this)));
        sliderPager.setOnPageChangeListener(new CursorPageListener(sliderPager));

        ViewSizer.setLinearSize(getActivity(), sliderPager, 1200, 390, null);
    }

    private void refreshBannerIfReady(){
        // Called from both reply paths, so whichever of the two replies arrives second triggers
        // setupViews, and only when showContent() allows it.
        if(sliderData!=null && commodityData!=null
                &&showContent()){

            setupViews();
        }
    }

    @Override
    protected void onRetry(ViewGroup errorView, View errorLink) {
        super.onRetry(errorView,errorLink);
        // A retry from the error view sends both requests again.
        onLoadData();
    }

    @Override
    protected void onRefreshData(RecyclerView recyclerView) {

        // hasMore doubles as a busy flag. Clearing it blocks load-more and further refreshes until
        // handleMessage sets it back.
        if(getHasMore()){

            setHasMore(false);
            // noMoreData marks the pending reply as a refresh, so handleMessage replaces
            // commodityData instead of appending to it.
            setNoMoreData(true);

            DataRequest req = ApiRequests.getItemListByCategory(getActivity(),
                    categoryId,resetPage(), "new", "all");
            // Only the refresh request sets ONLY_NETWORK; the other list requests keep the default
            // policy.
            req.setCachePolicy(CachePolicy.ONLY_NETWORK);
            // 3001 comes back as msg.arg1 and selects the commodity branch of handleMessage; the
            // banner request uses 6001.
            requestManager.sendToInbox(3, 3001, req);
        }
    }

    public void initHeaderViews(View mHeader){
        sliderPager = (CursorViewPager) mHeader.findViewById(R.id.slider_pager);
        sliderPager.init();
        setupBanner();

        LinearLayout topView = (LinearLayout) mHeader.findViewById(R.id.filter_top);
        // Both filter sections of the header layout are hidden on this tab.
        topView.setVisibility(View.GONE);

        FrameLayout recommendView = (FrameLayout) mHeader.findViewById(R.id.filter_recommend);
        recommendView.setVisibility(View.GONE);

    }

    @Override
    protected void onAfterSetup(RecyclerView recyclerView) {
        // The header is built here, so sliderData must already be set; the adapter also needs
        // commodityData for its item count.
        gridAdapter = new HomeGridAdapter(this, createHeaderView());

        recyclerView.setAdapter(gridAdapter);

        // Attached to the grid's layout manager below, which then asks it for every position's
        // span size.
        GridLayoutManager.SpanSizeLookup gridSizeLookup = new GridSpanSizeLookup(this, recyclerView);

        CategoryItemAnimator animator = new CategoryItemAnimator(this);

        recyclerView.setItemAnimator(animator);

        int space = DensityUtils.dpToPx(getActivity(), 8.0F);
        // 8dp of spacing that SpacingItemDecoration splits between the two columns.
        recyclerView.addItemDecoration(new SpacingItemDecoration(this, space));

        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(gridSizeLookup);

        exposureTracker = new RecyclerScrollTracker(getScrollListener());
        recyclerView.addOnScrollListener(exposureTracker);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {


        if (getHasMore()) {

            // Cleared before sending so repeated end-of-list calls do not request the next page
            // twice; handleMessage sets it back.
            setHasMore(false);

            DataRequest req = ApiRequests.getItemListByCategory(getActivity(),
                            categoryId, nextPage(), "new", "all");
            requestManager.sendToInbox(3, 3001, req);


        }

    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            // commodity list
            case 3001:
                switch (msg.arg2) {
                    case 0:
                        if(!isDestroyed()) {
                            CommodityListBean typeData = (CommodityListBean) msg.obj;
                            // While loading is set (the first load from onLoadData), a null or
                            // empty page is ignored. In that case refreshBannerIfReady is not
                            // called and setupViews keeps waiting.
                            if (getLoading()) {

                                if (typeData != null && typeData.getDatas().size() > 0) {
                                    commodityData = typeData;
                                    refreshBannerIfReady();
                                }
                                setLoading(false);

                            }else {
                                // A refresh reply replaces the whole list, with scroll animation
                                // disabled for the rebinding. An empty refresh reply keeps the old
                                // list.
                                if (getNoMoreData()) {
                                    setNoMoreData(false);

                                    if (typeData.getDatas() != null && typeData.getDatas().size() > 0) {

                                        ScrollAnimationHelper.disableAnimation();
                                        commodityData = typeData;
                                        gridAdapter.notifyDataSetChanged();

                                        setLoaded(false);
                                    }

                                } else {
                                    // A load-more reply appends its items. An empty page calls
                                    // setLoaded(true) to mark the end of the list.
                                    if (typeData.getDatas() != null) {
                                        if (typeData.getDatas().size() > 0) {
                                            ScrollAnimationHelper.disableAnimation();
                                            commodityData.getDatas().addAll(typeData.getDatas());
                                            gridAdapter.notifyDataSetChanged();
                                        } else {
                                            setLoaded(true);
                                        }

                                    }
                                }
                            }
                        }

                        break;

                    case 1:

                        // Failures show the error view only during the first load; later failures
                        // leave the current list in place. Code 120 also shows a toast with the
                        // text in msg.obj.
                        if (getLoading()) {
                            showErrorOverContent();
                        }
                        break;

                    case 120:
                        if (getLoading()) {
                            showErrorOverContent();
                        }
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;


                }
                // Every 3001 reply, success or failure, ends the request: hasMore is re-enabled,
                // the refresh mark is cleared and the refresh indicator stops.
                if(!getHasMore()){
                    setHasMore(true);
                }
                setNoMoreData(false);

                stopRefreshing();
                break;
            // banner slider
            case 6001:

                switch (msg.arg2) {
                    case 0:
                        sliderData = (IndexSliderBean) msg.obj;
                        refreshBannerIfReady();
                        break;

                    case 1:

                        // A banner failure shows the error view regardless of the loading state,
                        // unlike list failures.
                        showErrorOverContent();
                        break;

                    case 120:
                        showErrorOverContent();
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;


                }

                break;
        }

        // Returning false lets the Handler run its own handleMessage as well, which does nothing
        // in a plain Handler.
        return false;
    }

    @Override
    protected void onLoadData() {

        // Marks the first load, so handleMessage treats the next list reply as initial data.
        setLoading(true);

        DataRequest req = ApiRequests.getBanners(getActivity());
        // Both requests go out at once, and refreshBannerIfReady waits until both replies have
        // been stored.
        requestManager.sendToInbox(6, 6001, req);

        req = ApiRequests.getItemListByCategory(getActivity(),
                categoryId, resetPage(), "new", "all");
        requestManager.sendToInbox(3, 3001, req);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registers the reply handler before the base class builds the view.
        initMessaging();
        // The "#.#" pattern keeps at most one decimal, so 1.2345 becomes "1.2" and 3.0 becomes
        // "3".
        salesFormat = new DecimalFormat("#.#");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops replies from reaching a destroyed fragment, and handleMessage also
        // checks isDestroyed before using list data.
        if (requestManager != null) {
            requestManager.removeOutboxHandler(handler);
        }
    }

}
