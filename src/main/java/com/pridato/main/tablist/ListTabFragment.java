/*
 * Base fragment for a ListView with pull-to-refresh, a footer view hidden at first, and an
 * empty-state text. createContentView inflates the layout, creates ListScrollListener and hides
 * the footer. setupViews must follow it: it attaches the scroll listener, adds the empty view, and
 * runs onFootNavReady and onListReady for subclasses. It then picks the empty view or the list
 * from the adapter count. A pull runs onRefreshData after loadMoreDelay, and reaching the end runs
 * onListConfigured.
 */
package com.pridato.main.tablist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pridato.main.R;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.layout.StringUtils2;

@SuppressLint("ValidFragment")
public class ListTabFragment extends BaseLoadingFragment implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * 页面对应的 ListView 控件
	 */
	protected ListView listView;
	/**
	 * listView顶部下拉刷新
	 */
	protected SwipeRefreshLayout refreshLayout;
	private ListScrollListener scrollListener;
	private FrameLayout root;
	private View footNav;
	private View emptyView;
	private int page = 1;
	private boolean hasMore = true;
	/**
	 * Milliseconds used by both the load-more post and the pull refresh. The recycler fragments
	 * post their refresh with no delay.
	 */
	int loadMoreDelay = 1200;
	private boolean noMoreData = false;
	private boolean loading = false;
	private int loadedCount = 0;
	/**
	 * Default of 20, returned by getPageSize.
	 */
	private int pageSize = 20;

	public ListTabFragment(boolean lazyLoad) {
		super(lazyLoad);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_foot_nav_list, null);
		scrollListener = new ListScrollListener(this, getActivity());
		this.root = (FrameLayout) root;
		refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipe_container);
		this.setupRefreshLayout(refreshLayout);
		listView = (ListView) root.findViewById(R.id.pull_refresh_list);
		footNav = root.findViewById(R.id.foot_nav);
		// 通过 xml 声明的控件默认是可见的
		footNav.setVisibility(View.GONE);
		// A null divider removes the separators between rows.
		listView.setDivider(null);
		return root;
	}

	@Override
	public void onRefresh() {
		// onRefreshData runs 1200 ms after the pull. The spinner stays as the swipe left it until
		// stopRefreshing is called.
		listView.postDelayed(new ListRefreshRunnable(this), loadMoreDelay);
	}

	/**
	 * Needs emptyView, which setupViews creates.
	 */
	public void toggleEmptyView(int itemCount) {
		if (itemCount == 0) {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
	}

	protected void setupRefreshLayout(SwipeRefreshLayout refreshLayout) {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	protected void onRefreshData(ListView list) {
	}

	protected View createEmptyView(String errMsg) {
		String displayTip = "";
		// When StringUtils2.isEmpty reports errMsg empty, the fixed no-data text is shown;
		// otherwise errMsg is shown as given.
		if (StringUtils2.isEmpty(errMsg)) {
			displayTip = "亲，暂无数据哟~";
		} else {
			displayTip = errMsg;
		}
		TextView emptyText = new TextView(getActivity());
		emptyText.setGravity(Gravity.CENTER);
		emptyText.setTextColor(getResources().getColor(R.color.gray));
		emptyText.setText(displayTip);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		emptyText.setLayoutParams(params);
		return emptyText;
	}

	protected void onFootNavReady(View footNav) {
	}

	protected void onListReady(ListView listView) {
	}

	protected void onListConfigured(ListView listView) {
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	public void setNoMoreData(boolean status) {
		this.noMoreData = status;
	}

	public boolean getHasMore() {
		return hasMore;
	}

	public boolean getNoMoreData() {
		return noMoreData;
	}

	public boolean getLoading() {
		return loading;
	}

	/**
	 * Clears loadedCount and returns it, so the result is always 0.
	 */
	public int resetPage() {
		loadedCount = 0;
		return loadedCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setupViews() {
		// Attached here rather than at inflation, so no load-more can fire before setupViews runs.
		listView.setOnScrollListener(scrollListener);
		emptyView = createDefaultEmptyView();
		root.addView(emptyView);
		onFootNavReady(footNav);
		onListReady(listView);
		// Subclasses normally set the adapter in onListReady; with none set, visibility stays as
		// inflated.
		ListAdapter adapter = listView.getAdapter();
		if (adapter != null) {
			toggleEmptyView(adapter.getCount());
		}
	}

	protected View createDefaultEmptyView() {
		return createEmptyView("");
	}

	public ListScrollListener getScrollListener() {
		return scrollListener;
	}

	/**
	 * Clears the spinner after a refresh or a load-more. ListScrollListener gates repeat loads by
	 * lastFirstItem, not by this spinner.
	 */
	public void stopRefreshing() {
		if (refreshLayout != null)
			refreshLayout.setRefreshing(false);
	}
}
