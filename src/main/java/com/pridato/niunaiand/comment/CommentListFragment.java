/*
 * Shows the signed-in user's reviews in a ListView. onLoadData sends a 4004 request through the
 * shared MessageController. handleMessage, registered as an outbox handler, treats the reply as
 * the first page, a replacement or an appended page, depending on the loading and cleared flags.
 * Rows are inflated from item_comment2 and filled through the ListAdapter callbacks using
 * CommentViewHolder.
 */
package com.pridato.niunaiand.comment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.menu.EmptyPageView;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.ListAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ListBean;

/**
 * Lists the user's comments. Data comes only from onLoadData; refresh and load-more just stop the
 * spinner.
 */
public class CommentListFragment  extends  ListTabFragment2 implements  Handler.Callback,ListAdapter.AdapterListener {

	private MessageController requestManager;
	private Handler handler;
	private ListBean listData;
	private int listType;
	private ListAdapter adapter;

	public CommentListFragment() {
		super(false);
	}

	

	/**
	 * The handler is created and registered only once per instance; onDestroy unregisters it so
	 * replies stop reaching a destroyed fragment.
	 */
	private void init(){
		requestManager = MessageController.getInstance();
		if (handler == null) {
			handler = new Handler(this);
			requestManager.addOutboxHandler(handler);
		}
	}

	
	@Override
	public void OnInitViewHolder(
			com.pridato.main.adapter.BaseListAdapter.ViewHolder holder,
			View convertView) {
		// The cast holds because obtainViewHolder always returns a CommentViewHolder.
		CommentViewHolder viewHolder=(CommentViewHolder)holder;
		viewHolder.contentView=(TextView)convertView.findViewById(R.id.review_content);
		viewHolder.dateView=(TextView)convertView.findViewById(R.id.review_time);
		viewHolder.itemNameView=(TextView)convertView.findViewById(R.id.title_name);

	}

	@Override
	public void OnPaddingItemData(
			com.pridato.main.adapter.BaseListAdapter.ViewHolder holder,
			ListBean.Data item, int position,
			View convertView,
			boolean isGroupContent) {
		CommentViewHolder viewHolder=(CommentViewHolder)holder;
		viewHolder.contentView.setText(item.getContent());
		viewHolder.dateView.setText(item.getAddDate());
		viewHolder.itemNameView.setText(item.getItemName());
	}

	@Override
	public int obtainLayoutID() {
		return R.layout.item_comment2;
	}

	@Override
	public BaseListAdapter.ViewHolder obtainViewHolder() {
		return new CommentViewHolder(this);
	}
	
	@Override
	protected void initList(ListView listView) {
		stopRefreshing();
	}
	/**
	 * The adapter is built from listData.getDatas(), so listData must already hold the reply;
	 * handleMessage assigns it before calling setupViews.
	 */
	@Override
	protected void configureList(ListView listView) {
		super.configureList(listView);
		adapter=new ListAdapter(
				getActivity(), listData.getDatas(),this);
		listView.setAdapter(adapter);
		listView.setDivider(null);
	}
	@Override
	protected void onLoadMore(ListView listView) {
		stopRefreshing();
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.arg1) {
		case 4004:
			switch (msg.arg2) {
			case 1:
				// arg2 1 is the failure reply; the error view is shown only while the first load
				// is running.
				if(getLoading()) {
					showErrorOverContent();
				}
				break;
			case 0:
				if(!isDestroyed()) {
					ListBean items=(ListBean)msg.obj;
					if (getLoading()) {
						// The first page is kept only when it is non-null and showContent()
						// returns true; loading ends either way.
						if((items!=null)&&(showContent())) {
							listData=items;
							setupViews();
						}
						setLoading(false);
					} else if (getCleared()) {
						setCleared(false);
						if ((items != null)&&( items.getRet() ==0)
								&& (items.getDatas().size() > 0)) {
							ScrollAnimationHelper.disableAnimation();
							listData = items;
							adapter.setData(items.getDatas());
							adapter.notifyDataSetInvalidated();
							setLoaded(false);
						}
					} else {
						// Otherwise the reply is a further page: its rows are appended, and an
						// empty successful page marks the list as loaded.
						if ((items != null)&&(listData != null)&&( items.getRet() ==0)) {
							if (items.getDatas().size() > 0) {
								ScrollAnimationHelper.disableAnimation();
								listData.getDatas().addAll(items.getDatas());
								adapter.setData(listData.getDatas());
							} else {
								setLoaded(true);
							}
						}
					}
				}
				 break;
			// Code 120 carries a text message, shown as a toast.
			case 120:
				ToastUtils.show(getActivity(), msg.obj.toString());
				break;
			default:
				break;
			}
			// Every 4004 reply, whatever its arg2, re-enables hasMore and stops the spinner.
			if(!getHasMore()) {
				setHasMore(true);
			}
			stopRefreshing();
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}


	@Override
	protected void onLoadData() {
		 // The loading flag sends the reply into the first-page branch of handleMessage.
		 setLoading(true);
			final DataRequest request = ApiRequests
					.getUserReviews(getActivity(),
							DeviceUtil.getUserId(getActivity()),listType);
			requestManager.sendToInbox(4, 4004,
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
		if (null != requestManager) {
			requestManager.removeOutboxHandler(handler);
		}

	}

	/**
	 * Empty-state view with its own image and title, shown when there are no reviews.
	 */
	@Override
	protected View createPlaceholder() {
		EmptyPageView emptyView = new EmptyPageView(
				getActivity());
		emptyView.setImgRID(R.drawable.no_comments);
		emptyView.setTitle("您还未添加任何评论哟~");
		emptyView.populate();
		return emptyView;
	}
	
	
}
