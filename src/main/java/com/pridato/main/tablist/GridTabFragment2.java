/*
 * Base fragment for a grid page: a swipe-refresh layout around a header-and-footer grid, a
 * centered placeholder shown instead of the grid when it is empty, and page and flag state for
 * subclasses. createContentView builds the views and the scroll listener, and setupViews then
 * attaches the listener and placeholder. Only after that may refresh or load tasks run, because
 * updateEmptyState uses the placeholder. A pull to refresh posts a task that calls initGrid after
 * refreshDelay; reaching the end of the grid posts one that calls configureGrid.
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
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.pridato.main.R;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.layout.CustomSwipeRefreshLayout;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.widget.grid.SupportGridViewHeaderAndFooter;

@SuppressLint("ValidFragment")
public class GridTabFragment2 extends BaseLoadingFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected CustomSwipeRefreshLayout refreshLayout;
    protected SupportGridViewHeaderAndFooter gridView;
    private GridScrollListener2 scrollListener;
    private FrameLayout contentFrame;
    private View emptyView;
    private int pageIndex = 1;
    private boolean hasMore = true;

    /**
     * Milliseconds that both the refresh task and the end-of-grid task wait before running.
     */
    int refreshDelay = 1200;

    private boolean loading = false;
    private boolean cleared = false;

    private int loadCount = 0;
    private int pageSize = 20;

    public GridTabFragment2(boolean enableLazyLoad) {
        super(enableLazyLoad);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollListener = new GridScrollListener2(this, getActivity());

        View root = inflater.inflate(R.layout.fragment_tab_support_grid, null);
        contentFrame = (FrameLayout) root;

        refreshLayout = (CustomSwipeRefreshLayout) root.findViewById(R.id.swipe_container);
        setupRefreshLayout(refreshLayout);

        gridView = (SupportGridViewHeaderAndFooter) root.findViewById(R.id.pull_refresh_gridview);
        return root;
    }

    @Override
    public void onRefresh() {
        // The spinner is not stopped here; stopRefreshing turns it off.
        gridView.postDelayed(new GridLoadTask(this),
                refreshDelay);

    }

    /**
     * Subclass hook, empty here. The refresh task calls it before the empty check.
     */
    protected void initGrid(GridView gridView) {

    }

    protected void initFooter(SupportGridViewHeaderAndFooter gridView) {

    }

    /**
     * A count of 0 shows the placeholder and hides the grid; any other count does the reverse.
     * emptyView stays null until setupViews runs.
     */
    public void updateEmptyState(int count) {
        if (count == 0) {
            emptyView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
    }

    protected void setupRefreshLayout(SwipeRefreshLayout layout) {
        layout.setOnRefreshListener(this);
        layout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    /**
     * When StringUtils2.isEmpty accepts the text, a built-in default message is used. The centered
     * gravity puts the placeholder in the middle of the content frame it is added to.
     */
    protected View buildEmptyView(String text) {

        if (StringUtils2.isEmpty(text))
            text = "亲，暂无数据哟~";

        TextView message = new TextView(getActivity());
        message.setText(text);
        message.setTextColor(getResources().getColor(R.color.gray));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        message.setLayoutParams(params);

        return message;
    }

    protected void configureGrid(SupportGridViewHeaderAndFooter gridView) {

    }


    public void setLoading(boolean b) {
        this.loading = b;

    }

    public void setCleared(boolean cleared) {
        this.cleared = cleared;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public GridScrollListener2 getScrollListener() {
        return scrollListener;
    }

    public boolean getHasMore() {
        return this.hasMore;

    }

    public boolean getLoading() {
        return this.loading;

    }

    public boolean getCleared() {
        return cleared;

    }

    /**
     * Must run after createContentView, because it uses gridView and contentFrame. The placeholder
     * is added visible, so with no adapter yet both it and the grid show until updateEmptyState is
     * called.
     */
    public void setupViews() {
        gridView.setOnScrollListener(scrollListener);

        emptyView = createPlaceholder();
        contentFrame.addView(emptyView);

        initFooter(gridView);

        ListAdapter adapter = gridView.getAdapter();
        if (adapter != null) {

            updateEmptyState(adapter.getCount());

        }
    }


    protected View createPlaceholder() {
        return buildEmptyView("");
    }

    public int resetPage() {
        pageIndex = 1;
        return pageIndex;
    }

    /**
     * Pre-increments: right after resetPage, which returns 1, the first call returns 2.
     */
    public int nextPage() {

        pageIndex++;
        return pageIndex;

    }

    /**
     * The null check is needed because refreshLayout is only set in createContentView.
     */
    public void stopRefreshing() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }

}
