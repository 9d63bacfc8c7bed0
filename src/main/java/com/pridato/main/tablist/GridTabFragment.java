/*
 * Base fragment for a single-column RecyclerView with pull-to-refresh, load-more and an
 * empty-state text. createContentView inflates the layout and wires the refresh control.
 * setupViews must run after it: it installs the layout manager and GridScrollListener, adds the
 * empty view, calls onAfterSetup for subclasses, and then shows either the empty view or the list.
 * Subclasses fill in onRefreshData and onLoadMore and call stopRefreshing when a load ends. That
 * spinner state is what lets the next load-more fire.
 */
package com.pridato.main.tablist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
public class GridTabFragment extends BaseLoadingFragment implements SwipeRefreshLayout.OnRefreshListener {
	/**
	 * 刷新layout
	 */
	protected SwipeRefreshLayout refreshLayout;
	/**
	 * recycler view
	 */
	protected RecyclerView recyclerView;
	private View emptyView;
	private FrameLayout root;
	private int page = 1;
	private RelativeLayout popup;
	private GridScrollListener scrollListener;
	/**
	 * Milliseconds GridScrollListener waits after showing the spinner before it calls onLoadMore.
	 */
	int loadMoreDelay = 1000;
	private boolean hasMore = true;
	private boolean noMoreData = false;
	private boolean loading = false;

	public GridTabFragment(boolean lazyLoad) {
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
		// Created here but attached only in setupRecyclerView, so scrolling triggers nothing until
		// setupViews has run.
		scrollListener = new GridScrollListener(this, getActivity());
		return root;
	}

	@Override
	public void onRefresh() {
		// A zero delay still defers the refresh to a later pass of the main thread's message
		// queue, after this swipe callback returns.
		recyclerView.postDelayed(new GridRefreshRunnable(this), 0);
	}

	/**
	 * Needs emptyView, which exists only after setupViews. A count of 0 hides the list and shows
	 * the empty text; any other count does the reverse.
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
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		// A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
		// change.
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

	public void setNoMoreData(boolean status) {
		this.noMoreData = status;
	}
	
	public void setLoading(boolean status) {
		this.loading= status;
	}

	public GridScrollListener getScrollListener() {
		return scrollListener;
	}

	public boolean getHasMore() {
		return hasMore;
	}

	public void setupViews() {
		setupRecyclerView(recyclerView);
		emptyView = createEmptyView();
		// The root is a FrameLayout, so the centered empty text lies over the list area.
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

	/**
	 * Ends both a pull refresh and a load-more, since both use the same spinner.
	 * GridScrollListener posts no further load-more until this runs.
	 */
	public void stopRefreshing() {
		if (refreshLayout != null)
			refreshLayout.setRefreshing(false);
	}
}
