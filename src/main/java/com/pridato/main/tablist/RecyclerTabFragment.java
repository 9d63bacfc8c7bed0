/*
 * Base fragment for a two-column RecyclerView grid with pull-to-refresh, load-more, a popup layout
 * and a page counter. createContentView inflates the layout and builds RecyclerScrollListener.
 * setupViews must run after it: it installs the grid manager and listener, adds the empty view,
 * runs onAfterSetup, and then shows the empty view or the grid. A pull calls onRefreshData and
 * reaching the end calls onLoadMore; subclasses end either one with stopRefreshing.
 */
package com.pridato.main.tablist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.R;
import com.pridato.main.fragment.BaseLoadingFragment;

@SuppressLint("ValidFragment")
public class RecyclerTabFragment extends BaseLoadingFragment implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * 刷新layout
	 */
	protected SwipeRefreshLayout refreshLayout;
	/**
	 * recycler view
	 */
	protected RecyclerView recyclerView;
	private View emptyView;
	protected FrameLayout root;
	/**
	 * Page number starting at 1, changed only by resetPage and nextPage.
	 */
	private int page = 1;
	private RelativeLayout popup;
	private RecyclerScrollListener scrollListener;
	/**
	 * Milliseconds RecyclerScrollListener waits after showing the spinner before it calls
	 * onLoadMore.
	 */
	int loadMoreDelay = 1000;
	private boolean hasMore = true;
	private boolean loading = false;
	private boolean noMoreData = false;

	public RecyclerTabFragment(boolean lazyLoad) {
		super(lazyLoad);
	}
	
	/**
	 * With no adapter set yet, both views keep their current visibility.
	 */
	private void updateEmptyState() {
		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		if (adapter != null) {
			toggleEmptyView(adapter.getItemCount());
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_tab_recycler, null);
		this.root = (FrameLayout) root;
		refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipe_container);
		this.setupRefreshLayout(refreshLayout);
		recyclerView = (RecyclerView) root.findViewById(R.id.tab_recyclerview);
		popup = (RelativeLayout) root.findViewById(R.id.rlt_popup);
		// Attached only in setupRecyclerView, so scrolling does nothing until setupViews has run.
		scrollListener = new RecyclerScrollListener(this, getActivity());
		return root;
	}

	@Override
	public void onRefresh() {
		// A zero delay still defers the refresh to a later pass of the main thread's message
		// queue.
		recyclerView.postDelayed(new RecyclerRefreshRunnable(this), 0);
	}

	/**
	 * Needs emptyView from setupViews. A count of 0 shows the empty text; any other count shows
	 * the grid.
	 */
	public void toggleEmptyView(int itemCount) {
		if (itemCount == 0) {
			emptyView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);
		}
	}

	protected void setupRefreshLayout(SwipeRefreshLayout refreshLayout) {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	protected void setupRecyclerView(RecyclerView recyclerView) {
		// RecyclerScrollListener casts to GridLayoutManager, so an override must keep that type.
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		// when rapidly scrolling recycler view, pause picasso
		recyclerView.addOnScrollListener(scrollListener);
	}

	protected void onRefreshData(RecyclerView recyclerView) {
	}

	protected void onAfterSetup(RecyclerView recyclerView) {
	}

	protected void onLoadMore(RecyclerView recyclerView) {
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}
	
	public void setNoMoreData(boolean noMoreData) {
		this.noMoreData = noMoreData;
	}
	
	public void setLoading(boolean status) {
		this.loading = status;
	}
	
	public RecyclerScrollListener getScrollListener() {
		return scrollListener;
	}

	public boolean getHasMore() {
		return hasMore;
	}
	
	/**
	 * Returns the rlt_popup view found in createContentView.
	 */
	public RelativeLayout getPopup() {
		return popup;
	}

	public void setupViews() {
		setupRecyclerView(recyclerView);
		emptyView = createEmptyView();
		root.addView(emptyView);
		// Subclasses normally set the adapter here; updateEmptyState then reads its count.
		onAfterSetup(recyclerView);
		updateEmptyState();
	}

	protected View createEmptyView() {
		TextView emptyText = new TextView(getActivity());
		emptyText.setText("亲，暂无数据哟~");
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		emptyText.setLayoutParams(params);
		return emptyText;
	}

	public boolean getNoMoreData() {
		return noMoreData;
	}

	public boolean getLoading() {
		return loading;
	}

	public int resetPage() {
		page = 1;
		return page;
	}
	
	/**
	 * After resetPage returns 1, three calls here return 2, 3 and 4.
	 */
	public int nextPage() {
		page += 1;
		return page;
	}

	/**
	 * Ends a refresh or a load-more; RecyclerScrollListener posts no further load-more until this
	 * runs.
	 */
	public void stopRefreshing() {
		if (refreshLayout != null)
			refreshLayout.setRefreshing(false);
	}
}
