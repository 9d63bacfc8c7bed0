/*
 * Holds the views of one recommended-item cell, filled by RecommendItemListener.OnInitViewHolder.
 * The contentTxt, logo and anim fields used there are inherited from BaseListAdapter.ViewHolder,
 * and this class adds the price, hits, image layout, touch, frame and tag views.
 */
package com.pridato.niunaiand.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class RecommendViewHolder extends BaseListAdapter.ViewHolder {
    TextView priceTxt;

    TextView hitsTxt;

    RelativeLayout imageLayout;

    View touchView;

    FrameLayout frameLayout;

    RelativeLayout tagLayout;
    TextView tagTxt;

    final ProductInfoFragment main;

    RecommendViewHolder(ProductInfoFragment main) {
        this.main = main;
    }
}
