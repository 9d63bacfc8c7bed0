/*
 * Holds one grid card and the child views the adapter fills in. Each view is looked up once by id
 * when the holder is built, so binding a recycled card does no lookups. The views must exist in
 * the item_commodityk_card2 layout, because CommodityAdapter2 uses each one without a null check.
 */
package com.pridato.niunaiand.commodity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.niunaiand.R;

class CommodityViewHolder2 extends RecyclerView.ViewHolder {

    final CommodityListFragment fragment;
    View itemView;

    TextView titleView;
    TextView priceView;
    TextView salesView;
    TextView mailTagView;
    RelativeLayout mailTagLayout;
    ImageView imageView;
    ImageView loadingIcon;
    FrameLayout rippleContainer;
    View rippleView;
    RelativeLayout contentLayout;
    public CommodityViewHolder2(CommodityListFragment fragment, View itemView) {
        super(itemView);

        // This field hides RecyclerView.ViewHolder's own itemView and holds the same root view
        // passed to super.
        this.itemView = itemView;
        this.fragment = fragment;
        titleView = (TextView) itemView.findViewById(R.id.title);
        priceView = (TextView) itemView.findViewById(R.id.price);
        salesView=(TextView) itemView.findViewById(R.id.sales);
        imageView = (ImageView) itemView.findViewById(R.id.card_image_view);

        loadingIcon = (ImageView) itemView.findViewById(R.id.loading_icon);
        rippleContainer = (FrameLayout) itemView.findViewById(R.id.ripple_container);
        rippleView = itemView.findViewById(R.id.ripple_view);
        contentLayout = (RelativeLayout) itemView.findViewById(R.id.content_layout);
        mailTagLayout=(RelativeLayout) itemView.findViewById(R.id.commodity_detail_mail_tag);
        mailTagView=(TextView) itemView.findViewById(R.id.commodity_mail_tag);
        }

}
