package com.pridato.niunaiand.category.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

/**
 * <p>Views of one commodity list item; title, logo and loading icon are held by the base holder.</p>
 */
class CommodityViewHolder extends BaseListAdapter.ViewHolder {


    RelativeLayout itemLayout;
    TextView priceTxt;
    TextView salesTxt;
    FrameLayout imageContainer;
    View rippleView;
    RelativeLayout postageLayout;
    TextView postageTxt;

    final com.pridato.niunaiand.category.ui.CommodityListFragment owner;

    /**
     * These fields stay null until CommodityAdapterListener.OnInitViewHolder looks them up in the
     * inflated item view.
     */
    CommodityViewHolder(com.pridato.niunaiand.category.ui.CommodityListFragment owner) {
        super();
        this.owner = owner;
    }

}
