/*
 * Gives each cell in a two-column grid its horizontal insets, so the outer edges and the gap
 * between columns come out the same width.
 */
package com.pridato.niunaiand.commodity;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final CommodityListFragment fragment;
    int spacing=0;
    public GridSpacingDecoration(CommodityListFragment fragment, int spacing) {
        this.fragment = fragment;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The layout position is shifted to one-based, so odd values are the left column. For
        // example, with spacing 24, a left cell gets 24 on the left and 12 on the right, and a
        // right cell gets 12 and 24, which makes a 24-pixel gap between them.
        int p = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewPosition() + 1;
        // left column keeps the full spacing on its outer edge, right column on its right edge
        if (p % 2 != 0) {
            outRect.set(spacing, 0, spacing/2, 0);
        } else {
            outRect.set(spacing/2, 0, spacing, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
    }
}
