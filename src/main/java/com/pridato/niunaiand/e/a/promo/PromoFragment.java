/*
 * Shows the trial products in a paged list below a slider header that appears only when there are
 * slider entries. onLoadData asks MessageController for the slider (5001) and the first page
 * (5002) together, and handleMessage receives both through the Handler registered in onCreateView.
 * sliderBean and tryList are cleared on each load and together decide when the list is built. The
 * hasMore, cleared and loaded flags then route each 5002 reply to the first load, a pull to
 * refresh or the next page.
 */
package com.pridato.niunaiand.e.a.promo;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter.ViewHolder;
import com.pridato.main.adapter.ViewPagerAdapter;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.layout.ViewSizer;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.main.widget.viewpager.CursorPageListener;
import com.pridato.main.widget.viewpager.CursorViewPager;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.adapter.TryListAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.TryListBean;
import com.pridato.niunaiand.model.TrySliderBean;

/**
 * 福利: the trial products, paged, under a slider of the trial carousel. Replies arrive as arg1
 * 5001 (slider) and 5002 (products) through MessageController.
 */
public class PromoFragment extends ListTabFragment2 implements Handler.Callback,
		TryListAdapter.AdapterListener {

	public static final String TAG = PromoFragment.class.getSimpleName();

	private MessageController requestClient;
	private Handler handler;

	/**
	 * Null until the slider reply arrives, and null again whenever onLoadData starts over.
	 */
	TrySliderBean sliderBean;
	/**
	 * Holds every page loaded so far. TryItemClickListener indexes into it by row.
	 */
	TryListBean tryList;
	private TryListAdapter adapter;

	public PromoFragment() {
		super(false);
	}

	private void showTitle() {
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).getTitleText().setText("福利");
		}
	}

	private void requestProducts(int offset) {
		DataRequest request = ApiRequests.getTrialProducts(getActivity(), offset, getPageSize());
		request.setCachePolicy(CachePolicy.ONLY_NETWORK);
		requestClient.sendToInbox(5, 5002, request);
	}

	/**
	 * The list is built once both the slider and the first page have arrived, in either order.
	 */
	private void showListIfReady() {
		// If showContent returns false, nothing is built and loading stays true, so a later reply
		// still takes the first-load path.
		if (sliderBean != null && tryList != null && showContent()) {
			setLoading(false);
			setupViews();
		}
	}

	/**
	 * Only the first failure during loading shows the error view. Failures at any other time
	 * change nothing here.
	 */
	private void showLoadError() {
		if (getLoading()) {
			setLoading(false);
			showErrorOverContent();
		}
	}

	private View createSliderHeader(ListView list) {
		View header = LayoutInflater.from(getActivity()).inflate(R.layout.promo_slider_header, list, false);
		CursorViewPager slider = (CursorViewPager) header.findViewById(R.id.promo_slider);
		slider.init();
		// One image URL per slider entry, in reply order. The cursor count matches the number of
		// images.
		int num = sliderBean.getDatas().size();
		String[] images = new String[num];
		for (int i = 0; i < num; i++) {
			images[i] = sliderBean.getDatas().get(i).getImageUrl();
		}
		slider.setCursorCount(num);
		slider.setAdapter(new ViewPagerAdapter(getActivity(), images));
		slider.setOnPageChangeListener(new CursorPageListener(slider));
		ViewSizer.setLinearSize(getActivity(), slider, 1200, 390, null);
		return header;
	}

	@Override
	protected void configureList(ListView list) {
		super.configureList(list);
		// With no slider entries, the header is left out entirely.
		if (sliderBean.getDatas().size() > 0) {
			list.addHeaderView(createSliderHeader(list));
		}
		adapter = new TryListAdapter(getActivity(), tryList.getDatas(), this);
		list.setAdapter(adapter);
	}

	@Override
	public int obtainLayoutID() {
		return R.layout.promo_try_item;
	}

	@Override
	public ViewHolder obtainViewHolder() {
		return new ViewHolder();
	}

	@Override
	public void OnInitViewHolder(ViewHolder holder, View view) {
		holder.titleTxt = (TextView) view.findViewById(R.id.promo_try_title);
		holder.contentTxt = (TextView) view.findViewById(R.id.promo_try_info);
		holder.logo = (ImageView) view.findViewById(R.id.promo_try_image);
		holder.anim = (ImageView) view.findViewById(R.id.promo_try_loading);
	}

	@Override
	public void OnPaddingItemData(ViewHolder holder, TryListBean.Data bean, int position, View converView, boolean isScrolling) {
		holder.titleTxt.setText(bean.getTitle());
		holder.contentTxt.setText("价值￥" + bean.getOriginalPrice() + "  限量" + bean.getStockForTrial()
				+ "份  已有" + bean.getApplicationCount() + "人申请");
		// Rows are recycled, so the loading animation restarts on every bind. ImageLoadCallback
		// receives the holder to end it.
		holder.anim.setVisibility(View.VISIBLE);
		((AnimationDrawable) holder.anim.getDrawable()).start();
		String imageUrl = "http://api.example/upload/" + bean.getPictureUri();
		holder.logo.setTag(imageUrl);
		// fit() scales the image to the view's measured size. The activity tag lets onDestroy
		// cancel the request.
		Picasso.with(getActivity()).load(imageUrl).fit()
				.tag(getActivity())
				.into(holder.logo, new ImageLoadCallback(holder));
		// TryItemClickListener counts rows from 1, so bind position 0 is passed as 1 and opens
		// item 0.
		converView.setOnClickListener(new TryItemClickListener(this, position + 1));
	}

	@Override
	protected void initList(ListView list) {
		// Pull to refresh: the first page again, replacing the list.
		if (getHasMore()) {
			setHasMore(false);
			// cleared marks the next 5002 reply as a replacement of the list rather than another
			// page.
			setCleared(true);
			requestProducts(resetOffset());
		}
	}

	@Override
	protected void onLoadMore(ListView list) {
		if (getHasMore()) {
			setHasMore(false);
			requestProducts(nextOffset());
		}
	}

	/**
	 * The flags choose one of three cases: while loading, the reply is the first page; with
	 * cleared set, it replaces the list; otherwise it is the next page.
	 */
	private void handleListResult(TryListBean result) {
		if (getLoading()) {
			if (result != null) {
				tryList = result;
				showListIfReady();
			} else {
				showLoadError();
			}
		} else if (getCleared()) {
			setCleared(false);
			// A null or empty refresh reply keeps the old list. A non-empty one replaces the list
			// and clears loaded so paging can go on.
			if (result != null && result.getDatas().size() > 0) {
				ScrollAnimationHelper.disableAnimation();
				tryList = result;
				adapter.setData(tryList.getDatas());
				adapter.notifyDataSetChanged();
				setLoaded(false);
			}
		} else if (result != null && tryList != null && adapter != null) {
			// An empty page sets loaded, marking the end of the list. A null result changes
			// nothing.
			if (result.getDatas().size() > 0) {
				tryList.getDatas().addAll(result.getDatas());
				adapter.notifyDataSetChanged();
			} else {
				setLoaded(true);
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.arg1) {
		case 5001:
			if (isDestroyed())
				break;
			// A non-zero arg2 or a null obj fails the whole first load, because the list waits for
			// both replies.
			if (msg.arg2 == 0 && msg.obj != null) {
				sliderBean = (TrySliderBean) msg.obj;
				showListIfReady();
			} else {
				showLoadError();
			}
			break;
		case 5002:
			switch (msg.arg2) {
			case 0:
				if (isDestroyed())
					break;
				handleListResult((TryListBean) msg.obj);
				break;
			// Failures also clear cleared, so the reply after a failed refresh is taken as a page,
			// not a replacement.
			case 1:
				setCleared(false);
				showLoadError();
				break;
			case 120:
				setCleared(false);
				showLoadError();
				ToastUtils.show(getActivity(), msg.obj.toString());
				break;
			}
			// Every 5002 reply sets hasMore again. The slider reply does not.
			if (!getHasMore())
				setHasMore(true);
			stopRefreshing();
			break;
		}
		return false;
	}

	@Override
	protected void onLoadData() {
		setLoading(true);
		// Clearing both fields makes showListIfReady wait for this round's two replies, not for
		// one left over from before.
		sliderBean = null;
		tryList = null;
		DataRequest request = ApiRequests.getTrialSliders(getActivity());
		request.setCachePolicy(CachePolicy.ONLY_NETWORK);
		requestClient.sendToInbox(5, 5001, request);
		requestProducts(resetOffset());
	}

	@Override
	protected void onRetry(ViewGroup container, View errorView) {
		super.onRetry(container, errorView);
		onLoadData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		showTitle();
		requestClient = MessageController.getInstance();
		if (handler != null) {
			requestClient.removeOutboxHandler(handler);
		}
		handler = new Handler(this);
		requestClient.addOutboxHandler(handler);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			showTitle();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Picasso.with(getActivity()).cancelTag(getActivity());
		if (requestClient != null) {
			requestClient.removeOutboxHandler(handler);
		}
	}
}
