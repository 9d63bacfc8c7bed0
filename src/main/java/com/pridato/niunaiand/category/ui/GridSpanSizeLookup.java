/*
 * Makes the header row of HomeFragment's grid span every column while each commodity item takes
 * one span. With a span count of 2, the header gets 2 and each item gets 1.
 */
package com.pridato.niunaiand.category.ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

//GridLayoutManager的☆引擎，主要用于headerView的尺寸的调控：申明并赋值给GridLayoutManager之后为画面头部。
class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final HomeFragment owner;

    /**
     * Read on every call, so its layout manager must be a GridLayoutManager.
     */
    RecyclerView recyclerView;
    public GridSpanSizeLookup(HomeFragment owner,RecyclerView recyclerView) {
        super();
        this.owner = owner;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getSpanSize(int i) {
        //第一个是【头部】，i==0
        return owner.gridAdapter.isHeaderPosition(i) ? ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount() : 1;
    }
}
