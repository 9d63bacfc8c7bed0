/*
 * Opens the link of a tapped commodity row. It looks the row's url up in
 * CommodityListFragment.listBean, lets UrlRouter handle the url when it can, and otherwise starts
 * DetailActvity on the purchase page with the url decoded as UTF-8.
 */
package com.pridato.niunaiand.category.ui;

import android.content.Intent;
import android.view.View;

import com.pridato.main.route.UrlRouter;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Each item click
 */
class CommodityClickListener implements View.OnClickListener {

    final CommodityListFragment owner;

    private int position;
    private View view;

    public CommodityClickListener(CommodityListFragment owner,
                                  int position, View view) {
        this.owner = owner;
        // 1-based, as passed by CommodityAdapterListener; onClick subtracts 1 before indexing the
        // list.
        this.position = position;
        this.view = view;
    }

    @Override
    public void onClick(View view) {

        //取出URL，置于Intent中
        String url = owner.listBean.getDatas().get(position - 1).getUrl();

        //Open the in-app detail page unless the link was handled directly
        if (StringUtils2.isEmpty(url) || !UrlRouter.tryOpen(owner.getActivity(), url)) {
            // Reached for an empty url too, and whenever UrlRouter does not take the link.
            Intent intent = new Intent(owner.getActivity(), DetailActvity.class);
            intent.putExtra("title", "在线购买");
            intent.putExtra("fragment_index", 2);
            try {
                // A null url leaves url_id unset. Decoding turns percent escapes and '+' into
                // plain characters, so "a%20b" becomes "a b".
                if (url != null) intent.putExtra("url_id", URLDecoder.decode(url,"utf-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                e.printStackTrace();
            }

            owner.getActivity().startActivity(intent);
            owner.getActivity().overridePendingTransition(R.anim.zoomin,
                    R.anim.zoomout);
        }


    }
}
