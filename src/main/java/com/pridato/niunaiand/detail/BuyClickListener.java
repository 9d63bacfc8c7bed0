/*
 * Click handler for the buy button. It first tries to open the item's URL through UrlRouter. If
 * that fails, it opens the in-app detail activity on its purchase page for the same URL.
 */
package com.pridato.niunaiand.detail;

import android.content.Intent;
import android.view.View;

import com.pridato.main.route.UrlRouter;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class BuyClickListener implements View.OnClickListener {
    final CommodityDetailFragment owner;

    BuyClickListener(CommodityDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String openUrl = owner.detail.getData().getUrl();
        
        // Short-circuit: an empty URL never reaches the router, and a non-empty URL falls back to
        // the in-app page only when tryOpen returns false.
        if(StringUtils2.isEmpty(openUrl) || !UrlRouter.tryOpen(owner.getActivity(), openUrl)) {
            Intent intent = new Intent(owner.getActivity(), DetailActvity.class);
            intent.putExtra("title", "在线购买");
            intent.putExtra("fragment_index", 2);
            intent.putExtra("url_id", owner.detail
                    .getData().getUrl());
            owner.getActivity().startActivity(intent);

            owner.getActivity().overridePendingTransition(R.anim.activity_in,
                    R.anim.out_lefttoright);
        }
    }

}
