/*
 * Per-cell view cache for CommodityFragment's grid. OnInitViewHolder fills every field once, and
 * OnPaddingItemData writes to them on each bind, using itemFrame for column margins and
 * imageContainer for the image height.
 */
package com.pridato.niunaiand.commodity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter.ViewHolder;

class CommodityViewHolder extends ViewHolder {
    final CommodityFragment fragment;
    CommodityViewHolder(CommodityFragment fragment) {
        this.fragment = fragment;
    }
    TextView contentTxt;
    TextView priceTxt;
    TextView salesTxt;
    FrameLayout itemFrame;
    RelativeLayout imageContainer;
    View clickView;
    RelativeLayout shippingContainer;
    TextView shippingTxt;
}
