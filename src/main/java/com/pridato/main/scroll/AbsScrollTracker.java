/*
 * Scroll listener for AbsListView that forwards each callback to an optional wrapped listener and
 * records the first visible item. It turns ScrollAnimationHelper's shared animation switch on when
 * a touch scroll or fling reaches a new first item, and off when scrolling goes idle, remembering
 * the idle position.
 */
package com.pridato.main.scroll;

import android.widget.AbsListView;

public class AbsScrollTracker implements android.widget.AbsListView.OnScrollListener{
	
	private AbsListView.OnScrollListener wrappedListener;
	/**
	 * Stays -255 until the first onScroll; ScrollAnimationHelper.animateView reads -255 as having
	 * no previous position.
	 */
	private int firstVisibleItem = -255;

    private int scrollState;
	/**
	 * -1 means no idle state has been seen yet, which lets the first scroll turn animation on.
	 */
	private int lastIdlePosition = -1;

	public AbsScrollTracker(AbsListView.OnScrollListener listener){
		this.wrappedListener = listener;
	}
	

	public int getFirstVisibleItem() {
		return firstVisibleItem;
	}

	/**
	 * 
	 * @param firstVisibleItem:the index of the first visible cell (ignore if
	 *            visibleItemCount == 0)
	 * @param visibleItemCount:the number of visible cells
	 * @param totalItemCount:the number of items in the list
	 */
	@Override
	public void onScroll(AbsListView view,int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		if(wrappedListener!=null){
			// The wrapped listener runs before the tracked state is updated.
			wrappedListener.onScroll(view,firstVisibleItem, visibleItemCount, totalItemCount);
		}
		this.firstVisibleItem = firstVisibleItem;
        // Only user-driven motion turns animation on; onScroll calls while idle leave the switch
        // alone. Example: idle at item 5, then a fling reaching item 6 turns it on, while staying
        // on 5 does not.
        if ((AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState || AbsListView.OnScrollListener.SCROLL_STATE_FLING == scrollState)) {
            if (lastIdlePosition == -1 || lastIdlePosition != firstVisibleItem){
                ScrollAnimationHelper.enableAnimation();
            }
        }
	}

	 @Override
	public void onScrollStateChanged(AbsListView view,int scrollState) {

		if(wrappedListener!=null){
			wrappedListener.onScrollStateChanged(view,scrollState);
		}
	    this.scrollState = scrollState;
	    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            ScrollAnimationHelper.disableAnimation();
            lastIdlePosition = firstVisibleItem;
        }
		
	}
}
