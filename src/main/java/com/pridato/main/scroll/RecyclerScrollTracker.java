/*
 * RecyclerView version of AbsScrollTracker. It forwards scroll events to an optional wrapped
 * listener, takes the first visible position from the layout manager, and toggles
 * ScrollAnimationHelper's shared switch: on while dragging or settling onto a new position, off
 * when scrolling stops.
 */
package com.pridato.main.scroll;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RecyclerScrollTracker extends RecyclerView.OnScrollListener {

    private int scrollState;
    RecyclerView.OnScrollListener wrappedListener;
    private int lastIdlePosition = -1;
    /**
     * Stays -255 until the first onScrolled, the value that animateView reads as no previous
     * position.
     */
    private int lastPosition = -255;

    public RecyclerScrollTracker(RecyclerView.OnScrollListener listener) {
        this.wrappedListener = listener;
    }

    public int getLastPosition() {
        return lastPosition;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (wrappedListener != null) {
            wrappedListener.onScrollStateChanged(recyclerView, newState);
        }
        this.scrollState = newState;
        // 0 is RecyclerView's idle state; the position at rest is kept to compare against later
        // scrolls.
        if (newState == 0) {
            ScrollAnimationHelper.disableAnimation();
            lastIdlePosition = lastPosition;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (wrappedListener != null) {
            wrappedListener.onScrolled(recyclerView, dx, dy);
        }
        // GridLayoutManager extends LinearLayoutManager, so both branches call the same method;
        // any other manager type makes the cast throw ClassCastException.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            lastPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            lastPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        }
        // Only dragging or settling turns animation on, and only when the first visible position
        // differs from the last idle one, e.g. idle at 3 and then dragged to 4.
        if ((scrollState == RecyclerView.SCROLL_STATE_DRAGGING || scrollState == RecyclerView.SCROLL_STATE_SETTLING)) {
            if (lastIdlePosition == -1 || lastIdlePosition != lastPosition) {
                ScrollAnimationHelper.enableAnimation();
            }
        }
    }
}
