/*
 * Shows the passed tab of trial applications as a paged list, using the same request, reply and
 * result flow as MyTryListFragment. Every request goes out under the fixed code 5004, and
 * handleMessage accepts any reply with that code. The destroyed check sits inside handleListResult
 * for refresh and load-more. Rows show no status tip. configureList reads tryList, so it must come
 * after a successful first load.
 */
package com.pridato.niunaiand.mytry;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter.ViewHolder;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.menu.EmptyPageView;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.scroll.AbsScrollTracker;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.scroll.ViewVisibilityController;
import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.MyTryAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.MyTryListBean;
import com.pridato.niunaiand.model.MyTryListBean.Data;

@SuppressLint("ValidFragment")
public class MyTryPassedFragment extends ListTabFragment2 implements Handler.Callback,
MyTryAdapter.AdapterListener {

	public static final String TAG = MyTryPassedFragment.class.getSimpleName();
    private Handler handler;
    private MessageController messageManager;
    private String userId;
    
    private int status; //0:审核中  1：已通过  2：审核未通过
    /**
     * Replaced on a first load or a refresh and extended on load-more;
     * PassedOpenDetailClickListener indexes into it by row.
     */
    MyTryListBean tryList;
    
	private MyTryAdapter adapter;
	/**
	 * Created in configureList and read by OnPaddingItemData when each row is bound.
	 */
	private AbsScrollTracker scrollListener5 = null;
	
	public MyTryPassedFragment() {
		super(false);
	}
	
	/**
	 * The tabs fragment passes 1 here, the passed status.
	 */
	public MyTryPassedFragment(int status) {
		super(false);
		this.status = status;
	}
	
	@Override
	protected void onLoadData() {
		userId = DeviceUtil.getUserId(getActivity());
		setLoading(true);
		requestList(CachePolicy.ONLY_NETWORK, resetOffset(), getPageSize(),
				status);
	}
	
	/**
	 * Every request uses code 5004 whatever the status, and handleMessage matches replies on that
	 * code.
	 */
	private void requestList(CachePolicy policy, int offset, int limit, int status) {
        DataRequest request = ApiRequests.getTrialApplications(getActivity(), userId, offset, limit, status);
        request.setCachePolicy(policy);
        messageManager.sendToInbox(5, 5004, request);
    }
	
	/**
	 * Loading means a first load or retry, cleared means a refresh from initList, and otherwise
	 * the reply is a load-more.
	 */
	private void handleListResult(MyTryListBean result) {
        if (getLoading()) {
        	setLoading(false);
            if (result != null) {
                if (showLoading()) {
                	tryList = result;
                	setupViews();
                }
            } else {
                // A null first result shows the error view; null results in the later branches are
                // ignored.
                showErrorOverContent();
            }

        } else if (getCleared()) {
        	setCleared(false);
            // The destroyed check covers only refresh and load-more; an empty refresh keeps the
            // current rows.
            if ((! isDestroyed()) && result != null && result.getDatas().size() > 0) {
            	ScrollAnimationHelper.disableAnimation();
            	
            	tryList = result;
                adapter.setData(tryList.getDatas());
                adapter.notifyDataSetInvalidated();
                // Resets the end flag that an empty load-more page sets.
                setLoaded(false);
            }
        } else {
            if ((! isDestroyed()) && result != null && tryList != null) {
                if (result.getDatas().size() > 0) {
                	ScrollAnimationHelper.disableAnimation();
                	
                	// Appends in place, so the indexes held by earlier row listeners stay valid.
                	tryList.getDatas().addAll(result.getDatas());
                	adapter.setData(tryList.getDatas());
                } else {
                	// An empty page marks the end of the list.
                	setLoaded(true);
                }
            }
        }
    }
	
	/**
	 * The handler is created and added only once per instance, but messageManager is set on every
	 * call, before requestList needs it.
	 */
	private void registerHandler() {
        messageManager = MessageController.getInstance();
        if (handler == null) {
            handler = new Handler(this);
            messageManager.addOutboxHandler(handler);
        }
    }
    
    @Override
	protected View createPlaceholder() {
    	EmptyPageView emptyView = new EmptyPageView(getActivity());
    	emptyView.setImgRID(com.pridato.niunaiand.R.drawable.no_discount_coupons);
		emptyView.setTitle("您还没有任何试用哟~");
    	emptyView.populate();
		return emptyView;
	}
	
	@Override
	public int obtainLayoutID() {
		return R.layout.list_item_my_try2;
	}
	
	@Override
	public ViewHolder obtainViewHolder() {
		return new MyTryPassedViewHolder(this);
	}

	/**
	 * Row views are looked up once per holder and reused on each bind.
	 */
	@Override
	public void OnInitViewHolder(ViewHolder holder, View row) {
		MyTryPassedViewHolder viewHolder = (MyTryPassedViewHolder) holder;
		viewHolder.contentTxt = (TextView) row.findViewById(R.id.listitem_content);
        viewHolder.logo = (ImageView) row.findViewById(R.id.listitem_img);
        viewHolder.priceText= (TextView) row.findViewById(R.id.discount_apply);
        viewHolder.timeText= (TextView) row.findViewById(R.id.start_time);
        viewHolder.tipText= (TextView) row.findViewById(R.id.endtime_tv);
        viewHolder.hiddenText= (TextView) row.findViewById(R.id.tv_discount);
        viewHolder.hiddenLayout= (LinearLayout) row.findViewById(R.id.tips_layout);
        viewHolder.anim= (ImageView) row.findViewById(R.id.common_anm);
        viewHolder.rippleLayout = (FrameLayout) row.findViewById(R.id.ripple_view);
        viewHolder.clickView = row.findViewById(R.id.native_click);
	}

	@Override
	public void OnPaddingItemData(ViewHolder holder, Data item, int position, View row, boolean shouldAnimate) {
		MyTryPassedViewHolder viewHolder = (MyTryPassedViewHolder) holder;
		
		// The tips layout is hidden on every bind, so this tab never shows a status tip.
		viewHolder.hiddenLayout.setVisibility(View.GONE);
		viewHolder.contentTxt.setText(item.getProduct().getTitle());
		viewHolder.priceText.setText("￥"+item.getProduct().getOriginalPrice());
		viewHolder.timeText.setText(DateUtils.format(DateUtils.parse(item.getCreatedOn())));
        AnimationDrawable anim =  (AnimationDrawable) viewHolder.anim.getDrawable();
        anim.start();
        
        String imageUrl = "http://api.example/upload/" + item.getProduct().getPictureUri();
        viewHolder.logo.setTag(imageUrl);
        // Tagged with the activity so that onDestroy can cancel all pending row loads.
        Picasso.with(getActivity()).load(imageUrl)
        	   .fit().tag(getActivity())
        	   .transform(new LogoTransformation(viewHolder))
        	   .into(viewHolder.logo, new ImageLoadCallback(viewHolder));
        
        // Passes position + 1; the listener subtracts 1, so row 0 opens item 0.
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), viewHolder.clickView, false, 
				viewHolder.rippleLayout, R.dimen.space_large, new PassedOpenDetailClickListener(this, position + 1, row)); 
        ScrollAnimationHelper.animateView(shouldAnimate, position, scrollListener5.getFirstVisibleItem(), row);
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before any request, because requestList uses the messageManager set in
        // registerHandler.
        registerHandler();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
	
    @Override
	protected void onRetry(ViewGroup container, View errorPlaceholderView) {
		super.onRetry(container, errorPlaceholderView);
		// A retry from the error view loads the first page again.
		onLoadData();
	}
	
	/**
	 * Refresh: reset offset plus the cleared flag; hasMore stays false until a reply arrives.
	 */
	@Override
	protected void initList(ListView list) {
		if (getHasMore()) {
			setHasMore(false);
			setCleared(true);
			requestList(CachePolicy.ONLY_NETWORK, resetOffset(), getPageSize(), status);
        }
	}
	
	@Override
	protected void configureList(ListView list) {
		super.configureList(list);
		
		adapter = new MyTryAdapter(getActivity(), tryList.getDatas(), this);
        list.setAdapter(adapter);
        list.setDivider(null);
        scrollListener5 = new AbsScrollTracker(getScrollListener());
        list.setOnScrollListener(scrollListener5);
        adapter.notifyDataSetChanged();
	}
	
	/**
	 * The hasMore guard allows one page request at a time; next pages use CYCLE_NETWORK.
	 */
	@Override
	protected void onLoadMore(ListView list) {
		if (getHasMore()) {
            setHasMore(false);
            requestList(CachePolicy.CYCLE_NETWORK, nextOffset(), getPageSize(),
            			status);
        }
	}
	
	/**
	 * arg2 0 carries data, 1 a failure that shows the error view only during a first load, and 120
	 * a text shown as a toast. After any 5004 reply, hasMore is switched back on.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.arg1) {
        case 5004:
            switch (msg.arg2) {
                case 0:
                	MyTryListBean bean = (MyTryListBean) msg.obj;
                	handleListResult(bean);
                    break;
                case 1:
                    if (getLoading()) {
                        showErrorOverContent();
                    }
                    break;
                case 120:
                    ToastUtils.show(getActivity(), msg.obj.toString());
                    break;
            }
            if (! getHasMore()) setHasMore(true);
            stopRefreshing();
            break;
		}
		return false;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		ViewVisibilityController.showViews();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels row image loads tagged with the activity.
		Picasso.with(getActivity()).cancelTag(getActivity());
		if(messageManager != null){
			// Detaches from the outbox so that later 5004 replies no longer reach this fragment.
			messageManager.removeOutboxHandler(handler);
		}
	}
}
