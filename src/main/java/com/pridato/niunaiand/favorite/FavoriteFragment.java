/*
 * Shows the user's favorites as a RecyclerView grid fed by FavoriteAdapter. Every request goes
 * through the shared MessageController under code 4006, and the reply returns to handleMessage on
 * the registered outbox handler. Three flags decide what a reply does: loading marks the first
 * load, which sets up the views; noMoreData marks a refresh, whose reply replaces the list; with
 * neither set, the reply is a load-more and its rows are appended. hasMore lets only one refresh
 * or load-more request be outstanding at a time.
 */
package com.pridato.niunaiand.favorite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.menu.EmptyPageView;
import com.pridato.main.tablist.RecyclerTabFragment;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.CommodityListBean;

import java.text.DecimalFormat;

@SuppressLint("ValidFragment")
public class FavoriteFragment extends  RecyclerTabFragment implements Handler.Callback {

	private MessageController requestManager;
	private Handler handler;
	protected CommodityListBean commodityList;
	private FavoriteAdapter adapter;
	/**
	 * Formats sales counts with at most one decimal for the adapter's W and K labels.
	 */
	DecimalFormat volumeFormat;
	
	private int type;

	public FavoriteFragment() {
		super(false);
	}

	public FavoriteFragment(int type) {
		super(false);
		this.type = type;
	}

	/**
	 * Any earlier handler is removed before a new one is registered, so building the view again
	 * leaves one handler receiving replies.
	 */
	private void init(){
		volumeFormat=new DecimalFormat("#.#");
		requestManager = MessageController.getInstance();
		if (handler != null) {
			requestManager.removeOutboxHandler(handler);
		}
		handler = new Handler(this);
		requestManager.addOutboxHandler(handler);
	}

	/**
	 * Skipped while a request is outstanding. hasMore is set back to true only when a 4006
	 * reply reaches handleMessage.
	 */
	@Override
	protected void onRefreshData(RecyclerView listView) {
		if (getHasMore()) {
			setHasMore(false);
			// Marks the coming reply as a refresh so handleMessage replaces the list instead of
			// appending; this request is sent with the network-only cache policy.
			setNoMoreData(true);
			final DataRequest request = ApiRequests
					.getUserLikes(getActivity(),
							DeviceUtil.getUserId(getActivity()),
							resetPage());
			request.setCachePolicy(CachePolicy.ONLY_NETWORK);
			requestManager.sendToInbox(4, 4006,
					request);
		}
	}
	
	@Override
	protected void onLoadMore(RecyclerView listView) {
		// Same gate as refresh, but nextPage() asks for the following page, and handleMessage
		// appends the reply.
		if (getHasMore()) {
			setHasMore(false);
			final DataRequest request = ApiRequests
					.getUserLikes(getActivity(),
							DeviceUtil.getUserId(getActivity()),
							nextPage());
			requestManager.sendToInbox(4, 4006,
					request);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.arg1) {
		case 4006:
			switch (msg.arg2) {
			case 1:
				if(getLoading()) {
					showErrorOverContent();
				}
				break;
			case 0:
				if(!isDestroyed()) {
					CommodityListBean items=(CommodityListBean)msg.obj;
					if (getLoading()) {
						if(items!=null) {
							// A reply without a data list is replaced by a new CommodityListBean,
							// so the adapter still has an object to read; a null reply shows the
							// error view.
							if(items.getDatas()==null) {
								commodityList=new CommodityListBean();
							}else {
								commodityList=items;
							}
							if(showContent()) {
								setupViews();
							}
						} else {
							showErrorOverContent();
						}
						setLoading(false);
					} else if (getNoMoreData()) {
						setNoMoreData(false);
						if ((items != null)
								&&( items.getDatas() != null)
								&& (items.getDatas().size() > 0)) {
							commodityList = items;
							adapter.notifyDataSetChanged();
							setLoaded(false);
						}
					} else {
						if ((items != null)&&(commodityList != null)&&(items.getDatas() != null)) {
							if (items.getDatas().size() > 0) {
								// An empty successful page marks the list as fully loaded.
								commodityList.getDatas().addAll(items.getDatas());
								adapter.notifyDataSetChanged();
							} else {
								setLoaded(true);
							}
						}
					}
				}
				break;
			case 120:
				ToastUtils.show(getActivity(), msg.obj.toString());
				break;
			default:
				break;
			}
			// Every 4006 reply, success or not, reopens the hasMore gate, clears the refresh flag
			// and stops the spinner.
			if(!getHasMore()) {
				setHasMore(true);
			}
			setNoMoreData(false);
			stopRefreshing();
			break;
		default:
			break;
		}
		return false;
	}
	@Override
	protected void onAfterSetup(RecyclerView recyclerView) {
		adapter = new FavoriteAdapter(this);
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected void onLoadData() {
		// The first load bypasses the hasMore gate and starts from the reset page.
		setLoading(true);
		final DataRequest request = ApiRequests
				.getUserLikes(getActivity(),
						DeviceUtil.getUserId(getActivity()),
						resetPage());
		requestManager.sendToInbox(4, 4006,
				request);

	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		init();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the Picasso loads the adapter tagged with this activity, then unregisters the
		// handler.
		Picasso.with(getActivity()).cancelTag(getActivity());
		if (null != requestManager) {
			requestManager.removeOutboxHandler(handler);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected View createEmptyView() {
		EmptyPageView emptyView = new EmptyPageView(
				getActivity());
		emptyView.setImgRID(com.pridato.niunaiand.R.drawable.empty_logo);
		emptyView.setTitle("\u60a8\u8fd8\u672a\u6dfb\u52a0\u4efb\u4f55\u6536\u85cf\u54df~");
		emptyView.populate();
		return emptyView;
	}
}
