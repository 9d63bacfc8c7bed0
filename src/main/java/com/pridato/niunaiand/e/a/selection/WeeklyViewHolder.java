/*
 * Caches the views of one inflated item_weekly card, so WeeklyAdapter can fill them on each bind
 * without searching the layout again.
 */
package com.pridato.niunaiand.e.a.selection;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.niunaiand.R;

class WeeklyViewHolder extends RecyclerView.ViewHolder {

    TextView titleView;
    TextView priceView;
    TextView salesView;
    ImageView picView;
    ImageView loadingView;
    /**
     * Receives the left-column or right-column margin params from WeeklyAdapter, chosen by
     * position.
     */
    FrameLayout cardFrame;
    /**
     * Found under the view_divider id. WeeklyAdapter passes it to the touch feedback helper
     * together with cardFrame.
     */
    View rippleView;

    /**
     * Given WeeklyAdapter's shared itemParams, which make a box as tall as it is wide.
     */
    RelativeLayout imageContainer;
    /**
     * Shown only when the item's ems value is 1.
     */
    RelativeLayout postageContainer;
    TextView postageText;

    final WeeklyFragment fragment;

    public WeeklyViewHolder(WeeklyFragment fragment, View view) {
        super(view);

        this.fragment = fragment;

        titleView = (TextView)view.findViewById(R.id.item_title);
        priceView = (TextView)view.findViewById(R.id.item_price);
        salesView = (TextView)view.findViewById(R.id.item_sales);
        picView = (ImageView)view.findViewById(R.id.item_pick);
        loadingView = (ImageView)view.findViewById(R.id.loading);
        cardFrame = (FrameLayout)view.findViewById(R.id.frame1);
        rippleView =  view.findViewById(R.id.view_divider);

        imageContainer = (RelativeLayout)view.findViewById(R.id.container_img);
        postageContainer = (RelativeLayout)view.findViewById(R.id.container_postage);
        postageText = (TextView)view.findViewById(R.id.text_postage);
    }
}
