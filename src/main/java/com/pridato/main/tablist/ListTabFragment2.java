/*
 * Base fragment for a list page with pull-to-refresh, an empty placeholder, page and offset
 * counters, and header-aware touch handling. setupViews wires two touch paths. Touches on the
 * refresh layout go to SwipeTouchListener, and touches on the list go through GestureTouchListener
 * into a GestureDetector driven by GestureListener. Both paths call isHeaderTouched, which
 * disables refresh while a touch is on the visible header; ending the gesture calls enableRefresh.
 * createContentView must run before setupViews, and setupViews before any refresh task, because
 * those tasks need the placeholder and the detector.
 */
package com.pridato.main.tablist;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.GestureDetector;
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
public class ListTabFragment2 extends BaseLoadingFragment implements SwipeRefreshLayout.OnRefreshListener {

    protected SwipeRefreshLayout refreshLayout;
    protected ListView listView;
    private FrameLayout contentFrame;
    private View emptyView;
    private View headerView;

    /**
     * Scratch copies of the header bounds, overwritten on every hit test.
     */
    private int hitLeft, hitRight, hitTop, hitBottom;
    private Rect hitRect;

    private int pageIndex = 1;
    private boolean hasMore = true;
    private ListScrollListener2 scrollListener;

    int refreshDelay = 1200;
    GestureDetector gestureDetector;

    private boolean loading = false;
    private boolean cleared = false;

    private int loadCount = 0;


    private int pageSize = 20;

    public ListTabFragment2(boolean enableLazyLoad) {

        super(enableLazyLoad);
    }

    // Blocks pull-to-refresh while the touch point lies on the visible header view.
    boolean isHeaderTouched(int x, int y) {
        // The bounds come from getLeft, getTop, getRight and getBottom, so they are in the
        // header's parent coordinates. A null or hidden header never matches, and the method
        // returns false.
        if (headerView != null && headerView.getVisibility() == View.VISIBLE) {
            hitLeft = headerView.getLeft();
            hitRight = headerView.getRight();
            hitTop = headerView.getTop();
            hitBottom = headerView.getBottom();
            hitRect = new Rect(hitLeft, hitTop, hitRight, hitBottom);
            if (hitRect.contains(x, y)) {
                disableRefresh();
                return true;
            }
        }

        return false;
    }

    /**
     * Stops any spinner and disables the layout so no pull can start. It then asks the header's
     * parent and its ancestors not to intercept the rest of this gesture. getParent is used
     * unchecked, so the header must be attached.
     */
    private void disableRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(false);

            if (headerView != null) {
                headerView.getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    /**
     * Both touch listeners call this on ACTION_UP and ACTION_CANCEL to undo disableRefresh.
     */
    void enableRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);

        }
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_tab_list, null);

        scrollListener = new ListScrollListener2(this, getActivity());

        contentFrame = (FrameLayout) root;
        refreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipe_container);

        setupRefreshLayout(refreshLayout);

        listView = (ListView) root.findViewById(R.id.pull_refresh_list);
        // A null divider draws the rows without separator lines.
        listView.setDivider(null);
        return root;
    }

    @Override
    public void onRefresh() {
        // refreshDelay is 1200 ms by default, and the spinner keeps running until stopRefreshing
        // is called.
        listView.postDelayed(new ListLoadTask(this),
                refreshDelay);
    }

    /**
     * A count of 0 shows the placeholder and hides the list; any other count does the reverse.
     * This needs emptyView, which setupViews creates.
     */
    public void updateEmptyState(int count) {
        if (count == 0) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    protected void setupRefreshLayout(SwipeRefreshLayout layout) {
        layout.setOnRefreshListener(this);
        layout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    protected void initList(ListView listView) {

    }


    /**
     * Uses a built-in default message when StringUtils2.isEmpty accepts the text. The placeholder
     * is centered in the content frame it is added to.
     */
    protected View buildEmptyView(String text) {

        if (StringUtils2.isEmpty(text))
            text = "亲，暂无数据哟~";
        TextView message = new TextView(getActivity());
        message.setTextColor(getResources().getColor(R.color.gray));
        message.setText(text);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        message.setLayoutParams(params);

        return message;
    }

    protected void configureList(ListView listView) {

    }

    /**
     * Hook run by the end-of-list task; empty here.
     */
    protected void onLoadMore(ListView listView) {

    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLoading(boolean b) {
        this.loading = b;


    }

    public void setCleared(boolean cleared) {
        this.cleared = cleared;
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
     * Counts loads and returns the start of the next page. After resetOffset returns 0, successive
     * calls give 20, 40 and 60 with the page size of 20.
     */
    public int nextOffset() {
        loadCount = loadCount + 1;

        int offset = loadCount * getPageSize();
        return offset;
    }

    public int resetOffset() {
        loadCount = 0;
        return loadCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setupViews() {
        listView.setOnScrollListener(scrollListener);
        emptyView = createPlaceholder();
        contentFrame.addView(emptyView);

        // The detector must exist before GestureTouchListener is installed, because that listener
        // passes every list touch to it.
        gestureDetector = new GestureDetector(ListTabFragment2.this.getActivity(), new GestureListener(this));

        refreshLayout.setOnTouchListener(new SwipeTouchListener(this));

        listView.setOnTouchListener(new GestureTouchListener(this));

        // configureList runs before the adapter check, so an adapter set there is reflected in the
        // placeholder. With no adapter, both the placeholder and the list stay visible.
        configureList(listView);
        ListAdapter adapter = listView.getAdapter();
        if (adapter != null) {

            updateEmptyState(adapter.getCount());
        }
    }

    protected View createPlaceholder() {
        return buildEmptyView("");
    }

    public ListScrollListener2 getScrollListener() {
        return scrollListener;
    }

    public int resetPage() {
        pageIndex = 1;
        return pageIndex;
    }

    /**
     * Pre-increments from 1, so the first call after resetPage returns 2.
     */
    public int nextPage() {
        pageIndex++;
        return pageIndex;
    }

    public void stopRefreshing() {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
    }
}
