/*
 * Opens the product-detail screen for one recommended item. RecommendItemListener creates one of
 * these for each bound grid cell, and a click starts DetailActvity at fragment index 41 with that
 * item's id.
 */
package com.pridato.niunaiand.detail;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.ListBean;

class ItemClickListener implements View.OnClickListener {
    private int position;

    private View view;

    final ProductInfoFragment main;

    public ItemClickListener(ProductInfoFragment main, int paramInt, View paramView) {
        this.main = main;
        this.position = paramInt;
        this.view = paramView;
    }

    @Override
    public void onClick(View v) {
        // position is 1-based: RecommendItemListener passes paramInt + 1, so the cell at adapter
        // index 0 arrives here as 1 and reads items.get(0).
        ListBean.Data localitem = main.items.get(position - 1);
        Intent intent = new Intent(main.getActivity(),
                DetailActvity.class);
        intent.putExtra("title", "商品详情");
        intent.putExtra("id", localitem.getId());
        intent.putExtra("fragment_index", 41);
        // The no-animation flag plus overridePendingTransition leave the grow-from-bottom enter
        // animation as the visible transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        main.startActivity(intent);
        main.getActivity().overridePendingTransition(R.anim.grow_fade_in_from_bottom, R.anim.no_animation);
    }
}
