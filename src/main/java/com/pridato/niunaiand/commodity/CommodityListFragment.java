/*
 * Shows a paged grid of commodities for one of three sources, chosen by frameType: 1 is a category
 * (cid), 2 is a keyword search and 3 is a banner URL. Loading, refreshing and paging each send a
 * request map to the shared MessageController inbox. Replies come back through handleMessage on a
 * Handler registered in onCreateView. Replies are matched to this fragment by their map key, and
 * each one replaces or extends bean, which the adapter reads directly. The loading and noMoreData
 * flags tell handleMessage whether a reply is the first load, a refresh or a further page.
 */
package com.pridato.niunaiand.commodity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.scroll.RecyclerScrollTracker;
import com.pridato.main.scroll.ViewVisibilityController;
import com.pridato.main.tablist.RecyclerTabFragment;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.CommodityListBean;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class CommodityListFragment extends RecyclerTabFragment implements Handler.Callback {


	/**
	 * This list backs CommodityAdapter2 and the click listeners. It stays null until the first
	 * successful reply arrives.
	 */
	CommodityListBean bean;
	private String aid = null;
	private String cid = null;
	private String keyWord = null;
    private String bannerUrl = null;
    /**
     * Defaults to 1 (category), and onCreateView overwrites it from the "frame_type" extra. The
     * same value selects both the request built and the reply key accepted.
     */
    private int frameType = 1;
    /**
     * A value of 1 selects searchFromTab for keyword searches; any other value selects
     * searchItems.
     */
    private int searchType = 0;

    private boolean isFirstLoad = true;
	private MessageController requestManager;
	private Handler handler;

	public CommodityListFragment() {
		super(false);
	}


	public CommodityListFragment(String cid, String aid) {
		super(false);
		this.cid = cid;
		this.aid = aid;
	}
    /**
     * Any earlier handler is removed before a new one is added. This way a repeated onCreateView
     * never leaves two handlers that would each process the same reply.
     */
    private void registerHandler() {
        requestManager = MessageController.getInstance();
        if (handler != null) {
            requestManager.removeOutboxHandler(handler);
        }
        handler = new Handler(this);
        requestManager.addOutboxHandler(handler);
    }

    @Override
    protected void onRetry(ViewGroup parent, View errorView) {
        super.onRetry(parent, errorView);
        // A retry from the error view starts a fresh load.
        onLoadData();
    }

    @Override
    protected void onRefreshData(RecyclerView recyclerView) {
        if (getHasMore()) {
            // hasMore false marks a request in flight, so further refreshes or page loads are
            // ignored until handleMessage sets it back to true.
            setHasMore(false);
            // This flag tells handleMessage that the next reply is a refresh, so it replaces bean
            // instead of appending to it.
            setNoMoreData(true);
            if(frameType==1) {
                DataRequest request = ApiRequests.getItemListByCategory(getActivity(), cid, resetPage(), "new", "all");
                request.setCachePolicy(CachePolicy.ONLY_NETWORK);

                Map map = new HashMap();
                // The map key is what handleMessage matches against cid, keyWord or "url" to
                // decide whether a reply belongs to this fragment.
                map.put(cid, request);
                requestManager.sendToInbox(3, 3002, map);
            }else if(frameType==2){
                DataRequest request;
                if(searchType==1)
                 request= ApiRequests.searchFromTab(getActivity(),
                         cid,resetPage(),"new","all",keyWord);
                else
                 request= ApiRequests.searchItems(getActivity(), cid, resetPage(),
                         "new","all",keyWord);
                 request.setCachePolicy(CachePolicy.ONLY_NETWORK);
                    Map map2 = new HashMap();
                    map2.put(keyWord, request);
                    requestManager.sendToInbox(3, 3002, map2);
            }else if(frameType==3){
                DataRequest request1=ApiRequests.getPageByUrl(getActivity(),bannerUrl,
                                                              resetPage());
                Map map1=new HashMap();
                map1.put("url",request1);
                request1.setCachePolicy(CachePolicy.ONLY_NETWORK);
                requestManager.sendToInbox(3, 3002, map1);
            }
            }
    }

    private CommodityAdapter2 adapter;
    @Override
    protected void onAfterSetup(RecyclerView recyclerView) {
        super.onAfterSetup(recyclerView);

             adapter = new CommodityAdapter2(this);
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new GridSpacingDecoration(this, DensityUtils.dpToPx(getActivity(), 8.0F)));
            exposureTracker = new RecyclerScrollTracker(getScrollListener());
        recyclerView.addOnScrollListener(exposureTracker);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        if (getHasMore()) {
            // A list holding fewer than 20 items is treated as complete, so only the refresh
            // indicator is stopped and no page is requested.
            if (bean.getDatas().size() < 20) {
                stopRefreshing();
            } else {
                // Set before sending so a second scroll event cannot request the same page twice.
                // handleMessage restores it after any 3002 reply.
                setHasMore(false);
                DataRequest request;
                if(frameType==1) {
                    request = ApiRequests.getItemListByCategory(getActivity(), cid, nextPage(), "new", "all");
                    Map map = new HashMap();
                    map.put(cid, request);
                    requestManager.sendToInbox(3, 3002, map);
                }else if(frameType==2){
                    if(searchType==1)
                    request= ApiRequests.searchFromTab(getActivity(),
                            cid,nextPage(),"new","all",keyWord);
                    else
                       request= ApiRequests.searchItems(getActivity(), cid, nextPage(),
                            "new","all",keyWord);
                    Map map2 = new HashMap();
                    map2.put(keyWord, request);
                    requestManager.sendToInbox(3, 3002, map2);
                }else if(frameType==3){
                    DataRequest request1=ApiRequests.getPageByUrl(getActivity(),bannerUrl,
                            nextPage());
                    Map map1=new HashMap();
                    map1.put("url", request1);
                    requestManager.sendToInbox(3, 3002, map1);
                }
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only arg1 3002 is handled. In it, arg2 0 carries a result map, 1 means the request
        // failed and 120 carries toast text.
        switch (msg.arg1) {
            case 3002:
                switch (msg.arg2) {
                    case 0:
                        if (!isDestroyed()) {
                            Map map = (Map) msg.obj;
                            // each response is keyed by the query it belongs to
                            String key = (String) map.keySet().iterator().next();
                            CommodityListBean result = null;
                            // A reply whose key does not match the current source is ignored.
                            if (frameType == 2&&keyWord!= null && keyWord.equals(key)) {
                                isFirstLoad=false;
                                result = (CommodityListBean) map.get(keyWord);
                            }else if (frameType == 1&&cid!= null && cid.equals(key)) {
                                result = (CommodityListBean) map.get(cid);
                            }else if(frameType == 3&& "url".equals(key)){
                                result = (CommodityListBean) map.get("url");
                            }else{
                                // This break leaves only the inner switch, so hasMore is still
                                // restored and refreshing still stops for ignored replies.
                                break;
                            }

                            // This path covers a refresh or a further page, because the first load
                            // is already done and a bean exists.
                            if (!getLoading() && bean != null) {
                                if (getNoMoreData()) {
                                    setNoMoreData(false);
                                    // A refresh replaces the whole list. A null result or a result
                                    // without data keeps the old list, though the flag is still
                                    // cleared.
                                    if (result != null && result.getDatas() != null) {
                                        bean = result;
                                        adapter.notifyDataSetChanged();
                                        setLoaded(false);
                                    }
                                }else if (result != null && result.getDatas() != null) {
                                    // A further page is appended. An empty page calls
                                    // setLoaded(true), which signals that the end of the list has
                                    // been reached.
                                    if (result.getDatas().size() > 0) {
                                        bean.getDatas().addAll(result.getDatas());
                                        adapter.notifyDataSetChanged();
                                    }else{
                                        setLoaded(true);
                                    }
                                }
                            }else {
                                // This path covers the first load, while loading is still true or
                                // no bean exists yet. Views are built only once a result is
                                // present.
                                if (result != null && result.getDatas() != null) {
                                    bean = result;
                                    if(showLoading())
                                        setupViews();

                                }
                                // Clearing loading here routes later replies to the refresh or
                                // page path above.
                                setLoading(false);
                            }

                        }
                        break;
                    case 1:
                        // The error view is shown only during the first load. Failed refreshes and
                        // pages just stop the indicator.
                        if (getLoading()) {
                            showErrorOverContent();
                        }
                        break;
                    case 120:
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                }
                if (!getHasMore()) {
                    setHasMore(true);
                }
                stopRefreshing();
                break;
        }
        // Returning false lets the Handler also run its own handleMessage. With new Handler(this)
        // that method is a no-op.
        return false;
    }

    @Override
	protected void onLoadData() {
		// Marks this as a first load, so the reply goes to the branch that sets bean and builds
		// the views. requestManager must already exist from onCreateView.
		setLoading(true);

        DataRequest request;
        if(frameType==1) {
            request = ApiRequests.getItemListByCategory(getActivity(), cid, resetPage(), "new", "all");
            Map map = new HashMap();
            map.put(cid, request);
            requestManager.sendToInbox(3, 3002, map);
        }else if(frameType==2){
            if(searchType==1)
            request= ApiRequests.searchFromTab(getActivity(),
                    cid,resetPage(),"new","all",keyWord);
            else
                request= ApiRequests.searchItems(getActivity(), cid, resetPage(),
                    "new","all",keyWord);
            Map map2 = new HashMap();
            map2.put(keyWord, request);
            requestManager.sendToInbox(3, 3002, map2);
        }else if(frameType==3){
            DataRequest request1=ApiRequests.getPageByUrl(getActivity(),bannerUrl,
                    resetPage());
            Map map1=new HashMap();
            map1.put("url", request1);
            requestManager.sendToInbox(3, 3002, map1);
        }
		}

	/**
	 * This tracker is created in onAfterSetup. The adapter reads its last position to decide each
	 * card's animation.
	 */
	RecyclerScrollTracker exposureTracker;

	/**
	 * Used by the adapter to shorten sales counts to one decimal place.
	 */
	DecimalFormat priceFormat;
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		// The intent's "aid" and "cid" are read only when the constructor supplied neither. The
		// other settings are always read from the intent, with defaults of frame type 1 and search
		// type 0.
		if(aid == null && cid == null) {
			this.aid = getActivity().getIntent().getStringExtra("aid");
			this.cid = getActivity().getIntent().getStringExtra("cid");
            }
        this.frameType = getActivity().getIntent().getIntExtra("frame_type",1);
        this.keyWord = getActivity().getIntent().getStringExtra("key_word");
        this.bannerUrl=getActivity().getIntent().getStringExtra("banner_url");
        this.searchType=getActivity().getIntent().getIntExtra("search_type",0);
        priceFormat = new DecimalFormat("#.#");

        // This must run before onLoadData, which sends through requestManager.
        registerHandler();


		return super.onCreateView(inflater, parent, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestManager != null) {
         requestManager.removeOutboxHandler(handler);
        }
        // Cancels the image loads the adapter tagged with this activity.
        Picasso.with(getActivity()).cancelTag(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewVisibilityController.showViews();
    }
}
