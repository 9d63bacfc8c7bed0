package com.pridato.niunaiand.category.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A {@link android.support.v7.widget.RecyclerView.ItemDecoration} that adds
 * horizontal spacing to the items of a two-column grid; position 0 (the header) gets none.
 */
class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    int spacing = 0;
    final HomeFragment owner;
    /**
     * Construct a {@link SpacingItemDecoration} that will add
     * the input spacing in pixels around the items of a
     * {@link android.support.v7.widget.RecyclerView}.
     * @param spacing The spacing in pixels around each item of a
     * {@link android.support.v7.widget.RecyclerView}
     */
    public SpacingItemDecoration(HomeFragment owner,int spacing) {
        this.owner = owner;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Position 0 is the header and gets no offsets. Odd positions are the left column and even
        // ones the right. With spacing s, the left column gets s | s/2 and the right s/2 | s, so
        // the outer edges and the gap between columns all come to s.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewPosition();
        if(position > 0) {
            if (position % 2 != 0) {
                outRect.set(spacing, 0, spacing / 2, 0);
            } else {
                outRect.set(spacing / 2, 0, spacing, 0);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
