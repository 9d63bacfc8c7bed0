package org.obsalor.material.pullrefresh.Swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 
 * Intro: 封装SwipeRefreshLayout + ListView
 * 
 */
public class SwipeRefreshList extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener {
	
	/**
	 * Both callbacks run on the UI thread mDelayed milliseconds after the trigger. onRefresh
	 * follows a pull, and onAutoLoadMore follows scrolling to the last item.
	 */
	public interface OnRefreshListener {
		public void onRefresh(ListView listView);
		public void onAutoLoadMore(ListView listView);
	}

	/**
	 * Gets every scroll event of the list, after the auto-load check has run.
	 */
	public interface OnListScrollListener {
		public void onScrollStateChanged(AbsListView view, int scrollState);
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
	}

	/**空数据层*/
	private View emptyView;
	/**内容视图*/
	ListView mListView;
	/**下拉刷新视图*/
	SwipeRefreshLayout mSwipeRefresh;

	/**页码*/
	private int pageIndex = 1;
	/**延时*/
	int mDelayed = 1000;

	/**刷新监听*/
	OnRefreshListener onRefreshListener;
	/**滑动监听*/
	OnListScrollListener mListScrollListener;

	/**当前适配器*/
	private ListAdapter mAdapter;
	/**数据变化监听*/
	private final DataSetObserver mDataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			choiceSwitch(mAdapter != null ? mAdapter.getCount() : 0);
		}
	};

	/**
	 * With this constructor child views are built only in onFinishInflate, so inflation must
	 * finish before setAdapter, choiceSwitch or refreshOver are called.
	 */
	public SwipeRefreshList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * <p>code:构造<p>
	 * 
	 * @param context
	 */
	public SwipeRefreshList(Context context) {
		super(context);
		initSwipeRefresh();
	}
	/**
	 * <p>code:初始化下拉刷新<p>
	 */
	private void initSwipeRefresh(){
		Context context = getContext();
		mListView = new ListView(context);
		mListView.setCacheColorHint(Color.parseColor("#00000000"));
		// Header, footer and item dividers are all turned off.
		mListView.setFooterDividersEnabled(false);
		mListView.setHeaderDividersEnabled(false);
		mListView.setDivider(null);
		onInitListView(mListView);

		mSwipeRefresh = new SwipeRefreshLayout(context);
		onInitSwipeRefresh(mSwipeRefresh);
		mSwipeRefresh.addView(mListView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		addView(mSwipeRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		
		// The empty view is added last, so FrameLayout draws it above the refresh layout.
		emptyView = paddingEmptyView();
		emptyView.setVisibility(View.GONE);
		addView(emptyView);
	}
	/**
	 * <p>code:检查数据<p>
	 * @param datasize
	 * @see 被{@link #setAdapter(ListAdapter)}引用
	 * @see 被{@link #onRefresh()}引用
	 */
	public void choiceSwitch(int datasize){
		// Only zero shows the empty view; any other value, negative included, shows the list.
		if(datasize == 0){
			emptyView.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
		}else{
			emptyView.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * <p>code:获取页数<p>
	 */
	public int getPage(){
		return pageIndex;
	}
	/**
	 * <p>code:回到首页<p>
	 */
	public int gotoFirstPage(){
		pageIndex = 1;
		return pageIndex;
	}
	/**
	 * <p>code:加载下一页<p>
	 */
	public int gotoNextPage(){
		// There is no upper bound; the caller decides when the last page has been reached.
		pageIndex = pageIndex + 1;
		return pageIndex;
	}
	/**
	 * Finalize inflating a view from XML.  This is called as the last phase
	 * of inflation, after all child views have been added.
	 * 
	 * <p><em>Note: This method is normally invoked on the UI thread, but
	 * it may be invoked on a background thread in certain cases, such as
	 * when used in a {@link android.widget.RemoteViews}.  Make no assumptions
	 * about the thread on which this method is invoked.</em></p>
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs after super, so children declared in XML are already in place and the built views
		// come after them.
		initSwipeRefresh();
	}
	/**
	 * <p>code:初始化ListView<p>
	 * 
	 * @param listview
	 */
	protected void onInitListView(ListView listview) {
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			private int mFirstVisibleItem = -1;

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The cast holds because this listener is set only on mListView, which is a
				// ListView.
				ListView listView = (ListView) view;

				// Loads only when the last item is visible and its position is at least the
				// visible count. Example: 30 items, 12 visible, last visible 29 gives 29 == 29 and
				// 29 >= 12, so it loads. With 6 items all visible, 5 >= 6 fails.
				int count = listView.getLastVisiblePosition();
				int total = listView.getCount() - 1;

				if (count == total && count >= visibleItemCount) {
					// mFirstVisibleItem stays -1 until the first hit at the bottom, so one load
					// starts per arrival; leaving the bottom resets it.
					if (mFirstVisibleItem != firstVisibleItem && mFirstVisibleItem == -1) {
						
						mFirstVisibleItem = firstVisibleItem;
						
						// The indicator is switched off first if it is on, so it is set again for
						// this load either way.
						if (mSwipeRefresh.isRefreshing()){
							mSwipeRefresh.setRefreshing(false);
						}
						mSwipeRefresh.setRefreshing(true);
						
						// The indicator stays on after the callback; the listener ends it with
						// refreshOver.
						mListView.postDelayed(new Runnable() {
							@Override
							public void run() {
								if(onRefreshListener != null){
									onRefreshListener.onAutoLoadMore(mListView);
								}
							}
						}, mDelayed);
					}
					
				} else {
					mFirstVisibleItem = -1;
				}
				
				if(mListScrollListener != null){
					mListScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
				}
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if(mListScrollListener != null){
					mListScrollListener.onScrollStateChanged(view, scrollState);
				}
			}
		});
	}
	/**
	 * <p>code:初始化SwipeRefreshLayout<p>
	 * 
	 * @param swipeRefresh
	 */
	protected void onInitSwipeRefresh(SwipeRefreshLayout swipeRefresh) {
		swipeRefresh.setOnRefreshListener(this);
		swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,android.R.color.holo_green_light, 
				android.R.color.holo_orange_light,android.R.color.holo_red_light); 
	}
	/**
	 * <p>code:下拉刷新Layout事件<p>
	 * 
	 * @see android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener#onRefresh()
	 */
	@Override
	public void onRefresh() {
		mListView.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(onRefreshListener != null){
					onRefreshListener.onRefresh(mListView);
				}
				// The count is read right after the listener returns, so items added later by an
				// asynchronous load are not counted here.
				choiceSwitch(mListView.getCount());
			}
		}, mDelayed);
	}
	/**
	 * <p>code:空数据时显示的视图<p>
	 */
	protected View paddingEmptyView(){
		TextView textView = new TextView(getContext());
		textView.setText("亲，暂无数据哟~");
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		textView.setLayoutParams(params);
		return textView;
	}
	/**
	 * <p>code:完成刷新<p>
	 */
	public void refreshOver(){
		mSwipeRefresh.setRefreshing(false);
	}
	/**
	 * <p>code:设置适配器<p>
	 * 
	 * @param adapter
	 */
	public void setAdapter(ListAdapter adapter){
		// The adapter is always attached and the empty view or the list is shown from its count;
		// later changes to its data switch them again.
		int dataSize = adapter != null ? adapter.getCount() : 0;
		if(mAdapter != null){
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;
		if(adapter != null){
			adapter.registerDataSetObserver(mDataObserver);
		}
		mListView.setAdapter(adapter);
		choiceSwitch(dataSize);
	}
	/**
	 * <p>code:设置滑动监听<p>
	 * 
	 * @param onListScrollListener
	 */
	public void setListScrollListener(OnListScrollListener onListScrollListener) {
		this.mListScrollListener = onListScrollListener;
	}
	/**
	 * <p>code:设置刷新监听<p>
	 * 
	 * @param onRefreshListener
	 */
	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}
}
