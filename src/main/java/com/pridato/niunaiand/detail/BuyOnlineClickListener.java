/*
 * Handles the buy-online button. Once product details have loaded, it tries to open the product
 * URL through UrlRouter. If the URL is empty or tryOpen returns false, it starts DetailActvity at
 * fragment index 2 with the URL passed as url_id.
 */
package com.pridato.niunaiand.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.route.UrlRouter;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class BuyOnlineClickListener implements View.OnClickListener {
    final ProductActionBar main;

    BuyOnlineClickListener(ProductActionBar main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        // Before a successful 3003 reply sets details, clicks do nothing.
        if (main.details != null) {
            String url = main.details.getData().getUrl();
            // fall back to the in-app page when the link cannot be opened directly
            if (StringUtils2.isEmpty(url) || !UrlRouter.tryOpen((Activity) main.context, url)) {
                // An empty url short-circuits the condition, so tryOpen is not called, and the
                // fallback screen still receives that empty value as url_id.
                Intent intent = new Intent(main.context, DetailActvity.class);
                intent.putExtra("title", "在线购买");
                intent.putExtra("fragment_index", 2);
                intent.putExtra("url_id", main.details.getData().getUrl());
                main.context.startActivity(intent);
                ((Activity) main.context).overridePendingTransition(R.anim.grow_fade_in_from_bottom, R.anim.no_animation);
            }
        }
    }
}
