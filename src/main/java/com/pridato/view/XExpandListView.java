/*
 * Adds pull-to-refresh and pull-to-load-more to an ExpandableListView through a header view and a
 * footer view. onTouchEvent turns finger travel at the top into header height and at the bottom
 * into footer bottom margin, at 1/1.8 of the travel. On release it may start a refresh or load
 * through the XListViewListener, then animates the header or footer back with a Scroller.
 * computeScroll applies each animation step to the side that scrollDirection names. The class is
 * its own scroll listener and forwards events to the caller's listener, telling a ScrollAware one
 * whenever the header or footer moves.
 */
package com.pridato.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.pridato.library_main.R;

public class XExpandListView extends ExpandableListView implements AbsListView.OnScrollListener {

	/**
	 * -1 means no drag is tracked; every action other than DOWN and MOVE resets it.
	 */
	private float lastRawY = -1;
	private Scroller scroller;
	/**
	 * The caller's listener; setOnScrollListener stores it here instead of replacing this class as
	 * the list's own listener.
	 */
	private OnScrollListener scrollListener;
	private XListViewListener refreshListener;

	private boolean pullRefreshEnable = true;
	private boolean pullLoadEnable;
	private boolean refreshing = false;
	private boolean loading;
	private boolean footerAdded = false;

	/**
	 * Copied from onScroll; it tells whether the last row is visible and which row to keep
	 * selected while the footer stretches.
	 */
	private int totalItemCount;
	RelativeLayout headerContent;
	private XListViewHeader headerView;
	private TextView headerTime;
	private XListViewFooter footerView;
	private int scrollDirection; // 0: header回弹，1: footer回弹
	/**
	 * Header height above which the header switches to its ready state and a release starts a
	 * refresh.
	 */
	int headerThreshold;

	public XExpandListView(Context context) {
		super(context);
		initView(context);
	}

	public XExpandListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XExpandListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void notifyScroll() {
		if (scrollListener instanceof ScrollAware)
			((ScrollAware) scrollListener).onScrolling(this);
	}

	/**
	 * 更新头部的高度变化
	 */
	private void updateHeaderHeight(float delta) {
		// delta is negative when dragging back up; the header's setter receives the new sum.
		headerView.setVisiableHeight((int) delta
				+ headerView.getVisiableHeight());
		// During a refresh the state is left alone, so it stays at 2; otherwise, with a threshold
		// of 60, height 70 gives state 1 and height 40 gives state 0.
		if (pullRefreshEnable && !refreshing) {
			// 头部高度超过阈值，则切换到准备状态
			if (headerView.getVisiableHeight() > headerThreshold)
				headerView.setState(1);
			else
				headerView.setState(0);
		}
		// Keeps the list on its first row so the growing header stays in view.
		setSelection(0);
	}

	private void initView(Context context) {
		// 初始化Scroller类
		this.scroller = new Scroller(context, new DecelerateInterpolator());

		// 注册OnScrollListener监听对象
		super.setOnScrollListener(this);

		// 初始化XListView的Header头组件
		this.headerView = new XListViewHeader(context);
		this.headerContent = ((RelativeLayout) this.headerView.findViewById(R.id.xlistview_header_content));
		this.headerTime = ((TextView) this.headerView.findViewById(R.id.xlistview_header_time));
		// The header is added at construction; the footer waits until setAdapter.
		addHeaderView(this.headerView);

		// 初始化XListView的Footer组件
		this.footerView = new XListViewFooter(context);

		this.headerView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderLayoutListener(this));
	}

	private void resetHeader() {
		int i = this.headerView.getVisiableHeight();
		// There is nothing to animate when the header is closed, or when it is refreshing and
		// already at or below the threshold.
		if ((i == 0) || ((this.refreshing) && (i <= this.headerThreshold)))
			return;
		int j = 0;
		// During a refresh the header settles at threshold height instead of closing: threshold 60
		// and height 150 animate by -90 down to 60 over 400 ms.
		if ((this.refreshing) && (i > this.headerThreshold))
			j = this.headerThreshold;
		this.scrollDirection = 0;
		this.scroller.startScroll(0, i, 0, j - i, 400);
		invalidate();
	}

	// 更新footer底部外边距高度
	private void updateFooterMargin(float delta) {
		int i = this.footerView.getBottomMargin() + (int) delta;
		if (this.pullLoadEnable && (!this.loading)) {
			// Pushing the footer up more than 50 px arms load-more; onTouchEvent uses the same 50
			// on release.
			if (i > 50)
				this.footerView.setState(1);
			else
				this.footerView.setState(0);
		}
		this.footerView.setBottomMargin(i);
		// Keeps the last row selected so the stretched footer stays visible.
		setSelection(this.totalItemCount - 1);
	}

	private void resetFooter() {
		int i = this.footerView.getBottomMargin();
		if (i > 0) {
			this.scrollDirection = 1;
			// Animates the margin back to 0 over 400 ms; scrollDirection 1 tells computeScroll to
			// apply the steps to the footer.
			this.scroller.startScroll(0, i, 0, -i, 400);
			invalidate();
		}
	}

	final void startLoadMore() {
		// While loading is true, updateFooterMargin leaves the footer state alone;
		// setPullLoadEnable(true) clears it.
		this.loading = true;
		this.footerView.setState(2);
		if (this.refreshListener != null)
			this.refreshListener.onLoadMore();
	}

	public void computeScroll() {
		// Runs each frame while an animation from resetHeader or resetFooter is active;
		// postInvalidate keeps frames coming until it ends.
		if (this.scroller.computeScrollOffset()) {
			if (this.scrollDirection == 0)
				this.headerView.setVisiableHeight(this.scroller.getCurrY());
			else
				this.footerView.setBottomMargin(this.scroller.getCurrY());
			postInvalidate();
			notifyScroll();
		}
		super.computeScroll();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Stored before forwarding so touch handling sees the current count.
		this.totalItemCount = totalItemCount;
		if (this.scrollListener != null)
			this.scrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (this.scrollListener != null)
			this.scrollListener.onScrollStateChanged(view,
					scrollState);
	}

	public boolean onTouchEvent(MotionEvent event) {
		// Covers a first event that arrives without a DOWN.
		if (this.lastRawY == -1)
			this.lastRawY = event.getRawY();
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.lastRawY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// A positive value is a downward drag; a 90 px drag changes the header or footer by 50
			// px after the 1.8 divisor.
			float f = event.getRawY() - this.lastRawY;
			this.lastRawY = event.getRawY();
			// Header branch at the top when the header is already open or being pulled down;
			// footer branch at the bottom when the footer is already open or being pushed up.
			if ((getFirstVisiblePosition() == 0)
					&& ((this.headerView.getVisiableHeight() > 0) || (f > 0.0F))) {
				updateHeaderHeight(f / 1.8F);
				notifyScroll();
			} else if ((getLastVisiblePosition() == this.totalItemCount - 1)
					&& ((this.footerView.getBottomMargin() > 0) || (f < 0.0F)))
				updateFooterMargin(-f / 1.8F);
			break;
		default:
			// UP, CANCEL and any other action end the drag.
			this.lastRawY = -1.0F;
			if (getFirstVisiblePosition() == 0) {
				// A refresh starts only if the header was released past the threshold; resetHeader
				// then holds it at threshold height because refreshing is now true.
				if ((this.pullRefreshEnable)
						&& (this.headerView.getVisiableHeight() > this.headerThreshold)) {
					this.refreshing = true;
					this.headerView.setState(2);
					if (this.refreshListener != null)
						this.refreshListener.onRefresh();
				}
				resetHeader();
			} else if (getLastVisiblePosition() == this.totalItemCount - 1) {
				// Load-more starts only if the footer was released more than 50 px up; resetFooter
				// then animates the margin back to 0.
				if ((this.pullLoadEnable)
						&& (this.footerView.getBottomMargin() > 50))
					startLoadMore();
				resetFooter();
			}
		}
		return super.onTouchEvent(event);
	}

	public void setAdapter(ListAdapter adapter) {
		// The footer is added once, before the first adapter is set, no matter how often
		// setAdapter is called.
		if (!this.footerAdded) {
			this.footerAdded = true;
			addFooterView(this.footerView);
		}
		super.setAdapter(adapter);
	}

	public void setOnScrollListener(
			AbsListView.OnScrollListener listener) {
		this.scrollListener = listener;
	}

	/**
	 * 开启或者关闭XListView的Footer刷新加载模式
	 */
	public void setPullLoadEnable(boolean enable) {
		this.pullLoadEnable = enable;
		// Disabling hides the footer and drops its click listener; enabling clears loading, resets
		// the footer state and attaches a LoadMoreClickListener.
		if (!this.pullLoadEnable) {
			this.footerView.hide();
			this.footerView.setOnClickListener(null);
		} else {
			this.loading = false;
			this.footerView.show();
			this.footerView.setState(0);
			this.footerView.setOnClickListener(new LoadMoreClickListener(this));
		}
	}

	// 开启或者关闭XListView的Header下拉刷新
	public void setPullRefreshEnable(boolean pullRefreshEnable) {
		this.pullRefreshEnable = pullRefreshEnable;
		// Only the header's content is hidden; the header view itself stays in the list.
		if (!this.pullRefreshEnable)
			this.headerContent.setVisibility(View.INVISIBLE);
		else {
			// Re-enabling clears refreshing so the header settles and a new pull can start refresh.
			this.refreshing = false;
			this.headerContent.setVisibility(View.VISIBLE);
			resetHeader();
		}
	}

	// 设置刷新时间
	public void setRefreshTime(String time) {
		this.headerTime.setText(time);
	}

	public void setXListViewListener(XListViewListener listener) {
		this.refreshListener = listener;
	}

}
