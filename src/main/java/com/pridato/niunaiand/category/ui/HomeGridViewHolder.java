/*
 * Holds the views of one grid row for HomeGridAdapter. The views are looked up once when the
 * holder is created, so each bind only sets values. The same class wraps the header view, where
 * findViewById returns null for ids the header lacks; those fields go unused because bindItem
 * skips position 0.
 */
package com.pridato.niunaiand.category.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.niunaiand.R;

class HomeGridViewHolder extends RecyclerView.ViewHolder {

    final HomeFragment owner;
    /**
     * The row's whole view, which bindItem passes to ScrollAnimationHelper.
     */
    View rootView;

    TextView titleTxt;
    TextView priceTxt;
    ImageView logoImg;
    ImageView animImg;
    FrameLayout imageContainer;
    View rippleView;

    RelativeLayout itemLayout;

    RelativeLayout postageLayout;
    TextView postageTxt;

    TextView salesTxt;

    public HomeGridViewHolder(HomeFragment owner,View rootView) {
        super(rootView);
        this.owner =owner;
        this.rootView = rootView;
        titleTxt = (TextView) rootView.findViewById(R.id.commodity_title);
        priceTxt = (TextView) rootView.findViewById(R.id.commodity_price);
        salesTxt = (TextView) rootView.findViewById(R.id.commodity_sales);
        logoImg = (ImageView) rootView.findViewById(R.id.commodity_thumbnail);
        animImg = (ImageView) rootView.findViewById(R.id.commodity_icon);
        imageContainer = (FrameLayout) rootView.findViewById(R.id.commodity_thumbnail_container);
        rippleView = rootView.findViewById(R.id.touch_feedback);
        // Its height is set by bindItem from the screen width.
        itemLayout = (RelativeLayout) rootView.findViewById(R.id.commodity_lower_view);
        postageLayout = (RelativeLayout) rootView.findViewById(R.id.commodity_postage_mark);
        postageTxt = (TextView) rootView.findViewById(R.id.commodity_postage_mark_text);

    }


}
