/*
 * Shows a paged two-column grid of commodities, either for a category (pageType 1, keyed by cid)
 * or for a source id (pageType 2, keyed by sourceId). Every request goes to the singleton
 * MessageController under code 3002 as a one-entry map keyed by that id, and replies come back
 * through a Handler to handleMessage, which ignores replies for other keys. onLoadData fetches the
 * first page, initGrid refetches page one and replaces the data, and configureGrid appends the
 * next page. The latter two send only while getHasMore is true and close it first; any matching
 * reply reopens it.
 */
package com.pridato.niunaiand.commodity;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter.ViewHolder;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.scroll.AbsScrollTracker;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.scroll.ViewVisibilityController;
import com.pridato.main.tablist.GridTabFragment2;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.main.widget.grid.SupportGridViewHeaderAndFooter;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.CommodityAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.CommodityListBean;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own Handler.Callback: the handler created in initRequestManager routes every
 * MessageController reply to handleMessage.
 */
@SuppressLint("ValidFragment")
public class CommodityFragment extends GridTabFragment2 implements Handler.Callback, CommodityAdapter.AdapterListener {

    private View footerView;

    /**
     * aid and cid stay null with the no-arg constructor; onCreateView then fills both from the
     * activity's intent.
     */
    private String aid = null;

    private String cid = null;

    // 1: category list, 2: list for sourceId
    private int pageType = 1;

    /**
     * sourceId is the map key for pageType 2 requests and replies; it defaults to empty, not null.
     */
    private String sourceId = "";

    /**
     * sourceType 1 selects ApiRequests.searchFromTab; any other value selects searchItems.
     */
    private int sourceType = 0;

    private CommodityAdapter adapter;

    /**
     * Holds all pages loaded so far. initFooter reads its list, so a first reply must have set it
     * before that runs, and appended pages are added to this same list.
     */
    CommodityListBean commodityList;

    private MessageController requestManager;

    private Handler handler;

    /**
     * Created in initFooter; OnPaddingItemData reads its first visible item to decide cell
     * animation.
     */
    private AbsScrollTracker scrollListener2 = null;

    /**
     * Cleared when a pageType 2 reply arrives; initFooter then keeps the footer hidden.
     */
    private boolean showFooter = true;

    /**
     * Static and recreated on every onCreateView; the "#.#" pattern keeps at most one decimal and
     * drops a trailing zero.
     */
    private static DecimalFormat decimalFormat;

    public CommodityFragment() {
        super(false);
    }

    public CommodityFragment(String cid, String aid) {
        super(false);
        this.cid = cid;
        this.aid = aid;
    }

    /**
     * This constructor leaves pageType at 1, so callers must also call setPageType(2) for sourceId
     * to be used.
     */
    public CommodityFragment(String sourceId, int sourceType) {
        super(false);
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }

    /**
     * Removes the previous handler before creating a new one, so recreating the view does not
     * register two callbacks on the singleton.
     */
    private void initRequestManager() {
        requestManager = MessageController.getInstance();
        if (handler != null) {
            requestManager.removeOutboxHandler(handler);
        }
        handler = new Handler(this);
        requestManager.addOutboxHandler(handler);
    }

    @Override
    public int obtainLayoutID() {
        return R.layout.fragment_grid;
    }

    @Override
    public ViewHolder obtainViewHolder() {
        return new CommodityViewHolder(this);
    }

    private View createFooterView() {
        // Starts hidden, with its toTop text set to "0"; initFooter adds it below the grid.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.footer_loading, null, false);
        view.setVisibility(View.GONE);
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(pp);
        TextView tv = (TextView) view.findViewById(R.id.toTop);
        tv.setText("0");
        return view;
    }

    @Override
    public void OnInitViewHolder(ViewHolder viewHolder, View subView) {
        CommodityViewHolder oItem = (CommodityViewHolder) viewHolder;
        oItem.contentTxt = (TextView) subView.findViewById(R.id.commodityTitle);
        oItem.priceTxt = (TextView) subView.findViewById(R.id.commodityPrice);
        oItem.salesTxt = (TextView) subView.findViewById(R.id.commodityDescribe);
        oItem.logo = (ImageView) subView.findViewById(R.id.commodityLogo);
        oItem.anim = (ImageView) subView.findViewById(R.id.anim_view);
        oItem.itemFrame = (FrameLayout) subView.findViewById(R.id.commodityItem);
        oItem.clickView = subView.findViewById(R.id.clickView);
        oItem.imageContainer = (RelativeLayout) subView.findViewById(R.id.image_container);
        oItem.shippingContainer = (RelativeLayout) subView.findViewById(R.id.shipping_container);
        oItem.shippingTxt = (TextView) subView.findViewById(R.id.postage_tvww);
    }

    /**
     * These are shared by all instances and computed on first bind only, so they reflect the
     * screen width and density at that moment.
     */
    private static RelativeLayout.LayoutParams imageParams;
    private static FrameLayout.LayoutParams leftItemParams;
    private static FrameLayout.LayoutParams rightItemParams;

    @Override
    public void OnPaddingItemData(ViewHolder viewHolder, CommodityListBean.Data itemData, int nPos, View subView,
    		boolean hasAnimation) {
        CommodityViewHolder oHolder = (CommodityViewHolder) viewHolder;

        if (leftItemParams == null) {
            leftItemParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            leftItemParams.setMargins(DensityUtils.dpToPx(getActivity(), 8), DensityUtils.dpToPx(getActivity(), 8), 0, 0);
        }
        if (rightItemParams == null) {
            rightItemParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rightItemParams.setMargins(0, DensityUtils.dpToPx(getActivity(), 8), DensityUtils.dpToPx(getActivity(), 8), 0);
        }

        // One-based odd positions form the left column with an 8dp left margin, and even ones form
        // the right column with an 8dp right margin. nPos 0 gives 1 % 2 = 1, so left; nPos 1 gives
        // 2 % 2 = 0, so right.
        if ((nPos + 1) % 2 != 0) {
            oHolder.itemFrame.setLayoutParams(leftItemParams);
        } else {
            oHolder.itemFrame.setLayoutParams(rightItemParams);
        }

        if (imageParams == null) {
            // Each image is half the width left after 24dp of margins, and dividing and
            // multiplying by 800 keeps it square. At 720 px wide and 2 px per dp: (720 - 48) / 2 =
            // 336 by integer division, and 336 / 800 * 800 gives a height of 336 px.
            int screenWidth = AppConfig.screenWidth;
            int density = screenWidth - DensityUtils.dpToPx(getActivity(), 24);
            float disWidth = density / 2;
            int photo_width = 800;
            float disHeight = (disWidth / photo_width) * 800;
            int pig_height = (int) disHeight;
            imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pig_height);
        }
        oHolder.imageContainer.setLayoutParams(imageParams);
        oHolder.contentTxt.setText(itemData.getTitle());
        oHolder.priceTxt.setText("￥" + itemData.getCoupon_price());
        // The shipping badge shows only when ems is non-empty and parses to 1; otherwise the badge
        // is emptied and hidden, so a recycled cell loses it.
        if (StringUtils2.isNotEmpty(itemData.getEms()) && Integer.parseInt(itemData.getEms()) == 1) {
            oHolder.shippingTxt.setText("包邮");
            oHolder.shippingContainer.setVisibility(View.VISIBLE);
        } else {
            oHolder.shippingTxt.setText("");
            oHolder.shippingContainer.setVisibility(View.GONE);
        }
        // Sales above 9999 are shown in units of 10000 with a W suffix, and those above 999 with a
        // K suffix, with at most one decimal. 12345 gives "1.2W", 20000 gives "2W", 1500 gives
        // "1.5K", and 999 is shown as is.
        if (StringUtils2.isNotEmpty(itemData.getVolume())) {
            double salesNum = Integer.parseInt(itemData.getVolume());
            if (salesNum >= 10000) {
                oHolder.salesTxt.setText("已售 " + decimalFormat.format(salesNum / 10000) + "W");
            } else if (salesNum >= 1000) {
                oHolder.salesTxt.setText("已售 " + decimalFormat.format(salesNum / 1000) + "K");
            } else {
                oHolder.salesTxt.setText("已售 " + itemData.getVolume());
            }
        } else {
            oHolder.salesTxt.setText("");
        }
        // The loading animation is restarted and shown on every bind, before the image request for
        // this cell is queued.
        AnimationDrawable mAnimationDrawable = ((AnimationDrawable) oHolder.anim.getDrawable());
        mAnimationDrawable.start();
        oHolder.anim.setVisibility(View.VISIBLE);

        // The URL is kept as the view's tag, and Picasso groups the request under the activity so
        // it can be managed by that tag.
        oHolder.logo.setTag(itemData.getPic_url());
        Picasso.with(getActivity())
                .load(itemData.getPic_url())
                .tag(getActivity())
                .transform(new LogoTransformation(oHolder))
                .into(oHolder.logo, new ImageLoadCallback(oHolder));

        // The click listener receives the one-based position nPos + 1 together with the cell view.
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(),
        		oHolder.clickView,
                false,
                oHolder.itemFrame,
        		R.color.backgroundLight, new BuyClickListener(this, nPos + 1, subView));
        // Uses the tracker created in initFooter, so binding depends on initFooter having run.
        ScrollAnimationHelper.animateView(hasAnimation, nPos, scrollListener2.getFirstVisibleItem(), subView);
    }

    @Override
    protected void onRetry(ViewGroup errorContainer, View view) {
        super.onRetry(errorContainer, view);
        onLoadData();
    }

    @Override
    protected void initGrid(GridView serverDataGrid) {
        // Refetches page one only when no request is pending. Closing the gate and setting the
        // cleared flag make handleMessage replace the list instead of appending to it.
        if (getHasMore()) {
            setHasMore(false);
            setCleared(true);
            if (pageType == 1) {
                DataRequest dataRequest = ApiRequests.getItemListByCategory(getActivity(), cid, resetPage(), "new",
                        "all");
                // Forces a network fetch for the refresh; the append path in configureGrid keeps
                // the request's default cache policy.
                dataRequest.setCachePolicy(CachePolicy.ONLY_NETWORK);
                HashMap<String, Object> taskMap = new HashMap<>();
                taskMap.put(cid, dataRequest);
                requestManager.sendToInbox(3, 3002, taskMap);
            } else if (pageType == 2) {
                DataRequest dataRequest = null;
                if (sourceType == 1) {
                    dataRequest = ApiRequests.searchFromTab(getActivity(), cid, resetPage(), "new",
                            "all", sourceId);
                } else {
                    dataRequest = ApiRequests.searchItems(getActivity(), cid, resetPage(), "new",
                            "all", sourceId);
                }
                dataRequest.setCachePolicy(CachePolicy.ONLY_NETWORK);
                HashMap<String, Object> taskMap = new HashMap<>();
                taskMap.put(sourceId, dataRequest);
                requestManager.sendToInbox(3, 3002, taskMap);
            }
        }
    }

    @Override
    protected void initFooter(SupportGridViewHeaderAndFooter listView) {
        super.initFooter(listView);
        // Builds the adapter over commodityList's own list, so commodityList must already hold a
        // first page here.
        adapter = new CommodityAdapter(getActivity(), commodityList.getDatas(), this);
        listView.setBackgroundResource(R.color.backgroundCardListBackground);
        footerView = createFooterView();
        listView.addFooterView(footerView);
        if (!showFooter && footerView != null) {
            footerView.setVisibility(View.GONE);
        }
        listView.setAdapter(adapter);
        // Wraps the base scroll listener so cell binding can read the first visible item.
        scrollListener2 = new AbsScrollTracker(getScrollListener());
        listView.setOnScrollListener(scrollListener2);
        adapter.notifyDataSetChanged();
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    protected void configureGrid(SupportGridViewHeaderAndFooter view) {
        // Loads the next page for appending; cleared is left false, so handleMessage adds the
        // reply to the existing list.
        if (getHasMore()) {
            setHasMore(false);
            if (pageType == 1) {
                DataRequest dataRequest = ApiRequests.getItemListByCategory(getActivity(), cid, nextPage(), "new",
                        "all");
                HashMap<String, Object> taskMap = new HashMap<String, Object>();
                taskMap.put(cid, dataRequest);
                requestManager.sendToInbox(3, 3002, taskMap);
            } else if (pageType == 2) {
                DataRequest dataRequest = null;
                if (sourceType == 1) {
                    dataRequest = ApiRequests.searchFromTab(getActivity(), cid, nextPage(), "new",
                            "all", sourceId);
                } else {
                    dataRequest = ApiRequests.searchItems(getActivity(), cid, nextPage(), "new",
                            "all", sourceId);
                }
                HashMap<String, Object> taskMap = new HashMap<String, Object>();
                taskMap.put(sourceId, dataRequest);
                requestManager.sendToInbox(3, 3002, taskMap);
            }
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.arg1) {
            case 3002:
                switch (message.arg2) {
                case 0:
                    if (!isDestroyed()) {
                        Map<String, CommodityListBean> hashMap = (Map<String, CommodityListBean>) message.obj;
                        // Only the map's first key is examined, since each request map holds one
                        // entry.
                        String skey = hashMap.keySet().iterator().next();
                        CommodityListBean itemDataList = null;
                        // Replies are matched by key and pageType, so fragments sharing the
                        // singleton controller ignore each other's replies. A mismatch returns
                        // before hasMore and refreshing are touched.
                        if (pageType == 2 && sourceId != null && sourceId.equals(skey)) {
                            showFooter = false;
                            itemDataList = hashMap.get(skey);
                        } else if (pageType == 1 && cid != null && cid.equals(skey)) {
                            itemDataList = hashMap.get(skey);
                        } else {
                            // response belongs to another list
                            return false;
                        }
                        // First-load path: a non-empty first page is stored and the views are
                        // built only if showLoading returns true. An empty page stores nothing,
                        // and loading ends either way.
                        if (getLoading() || commodityList == null) {
                            if (itemDataList != null && itemDataList.getDatas().size() > 0) {
                                if (showLoading()) {
                                    commodityList = itemDataList;
                                    setupViews();
                                }
                            }
                            setLoading(false);
                        } else {
                            // Refresh path: a non-empty page replaces the list and resets the
                            // loaded flag; an empty page leaves the old list shown.
                            if (getCleared()) {
                                setCleared(false);
                                if (itemDataList.getDatas() != null
                                        && itemDataList.getDatas().size() > 0) {
                                	ScrollAnimationHelper.disableAnimation();
                                    commodityList = itemDataList;
                                    adapter.setData(itemDataList.getDatas());
                                    adapter.notifyDataSetInvalidated();
                                    setLoaded(false);
                                }
                            } else {
                                // Append path: a non-empty page is added to the existing list, and
                                // an empty page marks the list as fully loaded.
                                if (itemDataList.getDatas() != null) {
                                    if (itemDataList.getDatas().size() > 0) {
                                    	ScrollAnimationHelper.disableAnimation();
                                        commodityList.getDatas().addAll(itemDataList.getDatas());
                                        adapter.setData(commodityList.getDatas());
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        setLoaded(true);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 1:
                    // A failure shows the error view only during the first load; failures on later
                    // pages keep the current grid.
                    if (getLoading()) {
                    	showErrorOverContent();
                    }
                    break;
                case 120:
                    ToastUtils.show(getActivity(), message.obj.toString());
                    break;
                }
                // Any 3002 message for this list re-enables requests and stops the refresh
                // indicator, even a failure.
                if(!getHasMore()){
                    setHasMore(true);
                }
                
                stopRefreshing();
                break;
        }
        return false;
    }

    @Override
    protected void onLoadData() {
        // Marks a first load, so handleMessage takes the first-load branch for the reply. Unlike
        // initGrid and configureGrid, this does not check or close the hasMore gate.
        setLoading(true);
        if (pageType == 1) {
            DataRequest dataRequest = ApiRequests.getItemListByCategory(getActivity(), cid, resetPage(), "new", "all");
            HashMap<String, Object> taskMap = new HashMap<String, Object>();
            taskMap.put(cid, dataRequest);
            requestManager.sendToInbox(3, 3002, taskMap);
        } else if (pageType == 2) {
            DataRequest dataRequest = null;
            if (sourceType == 1) {
                dataRequest = ApiRequests.searchFromTab(getActivity(), cid, resetPage(), "new", "all", sourceId);
            } else {
                dataRequest = ApiRequests.searchItems(getActivity(), cid, resetPage(), "new", "all", sourceId);
            }

            HashMap<String, Object> taskMap = new HashMap<String, Object>();
            taskMap.put(sourceId, dataRequest);
            requestManager.sendToInbox(3, 3002, taskMap);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Intent extras are used only when neither id was passed to a constructor.
        if (aid == null && cid == null) {
            aid = getActivity().getIntent().getStringExtra("aid");
            cid = getActivity().getIntent().getStringExtra("cid");
        }
        // Created before binding, since OnPaddingItemData formats sales with it.
        decimalFormat = new DecimalFormat("#.#");
        initRequestManager();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the handler so the singleton stops delivering replies to a destroyed
        // fragment; handleMessage also checks isDestroyed.
        if (requestManager != null) {
            requestManager.removeOutboxHandler(handler);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    	// The views managed by ViewVisibilityController are shown again on every resume.
    	ViewVisibilityController.showViews();
    }

}
