/*
 * Fires one delayed configureGrid call each time the end of the grid comes into view while the
 * fragment reports not loaded. It also pauses or resumes Picasso requests tagged with the context,
 * by scroll state. lastItemCount is -1 while no end-of-grid load is pending and holds the first
 * visible position once one starts.
 */
package com.pridato.main.tablist;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.GridView;

import com.squareup.picasso.Picasso;

public class GridScrollListener2 implements OnScrollListener {

    final GridTabFragment2 fragment;
    private int lastItemCount;
    private Context context;

    public GridScrollListener2(GridTabFragment2 fragment, Context context) {

        this.fragment = fragment;
        lastItemCount = -1;
        this.context = context;
    }

    @Override
    public void onScroll(AbsListView view_, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        GridView view = (GridView) view_;
        int lastItem = view.getLastVisiblePosition();

        if (!fragment.isLoaded()) {

            // Triggers only when the last item is visible and the grid is longer than one screen.
            // With 30 items, 10 visible and the first at 20, lastItem 29 equals 29 and 29 >= 10,
            // so a load starts once. Later events at the end find lastItemCount already set and do
            // nothing.
            if ((lastItem == view.getCount() - 1)
                    && lastItem >= visibleItemCount) {

                // Check if end of the list is visible
                if (lastItemCount != firstVisibleItem) {
                    // Check if that end item has already been reached
                    if (lastItemCount == -1) {

                        lastItemCount = firstVisibleItem;

                        // The spinner is switched off and on again, so it shows for this load even
                        // if a refresh was running.
                        if (fragment.refreshLayout.isRefreshing()) {
                            fragment.refreshLayout.setRefreshing(false);
                        }

                        fragment.refreshLayout.setRefreshing(true);

                        fragment.gridView.postDelayed(new GridLoadMoreTask(this),
                                fragment.refreshDelay);

                    }
                }
            } else {
                // Scrolling away from the end re-arms the trigger.
                lastItemCount = -1;
            }

        }
    }

    @Override
    public void onScrollStateChanged(AbsListView scroll, int i) {
        // Pause fetcher to ensure smoother scrolling when flinging
        Picasso picasso = Picasso.with(context);


        // A fling, the only other state, pauses requests; idle and finger-driven scrolling resume
        // them.
        switch (i) {
            case OnScrollListener.SCROLL_STATE_IDLE:
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                picasso.resumeTag(context);
                break;
            default:
                picasso.pauseTag(context);
                break;
        }
    }

}
