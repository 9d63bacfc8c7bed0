/*
 * Handles a tap on a buy control by opening the tapped item's link. The link is read from the
 * fragment's commodity list, offered to UrlRouter first, and otherwise passed to the in-app
 * DetailActvity screen.
 */
package com.pridato.niunaiand.commodity;

import android.content.Intent;
import android.view.View;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.route.UrlRouter;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class BuyClickListener implements View.OnClickListener {
    final CommodityFragment fragment;

    /**
     * One-based index into the fragment's list. onClick reads entry position-1, so passing a
     * zero-based index would show the wrong item or go out of range.
     */
    private int position;
    private View itemView;
	public BuyClickListener(CommodityFragment fragment, int position, View itemView) {
		super();
        this.fragment = fragment;
        this.position=position;
        this.itemView=itemView;
	}

	@Override
	public void onClick(View view) {
		String url=fragment.commodityList.getDatas().get(position-1).getUrl();
        // fall back to the in-app detail page when the link is not handled elsewhere
        if (!StringUtils2.isEmpty(url)&&UrlRouter.tryOpen(fragment.getActivity(),url))
            return;
        Intent intent=new Intent(fragment.getActivity(),DetailActvity.class);
        intent.putExtra("title","在线购买");
        intent.putExtra("fragment_index",2);
        try {
        // A null url gives the detail screen no url_id extra. A non-null url is stored
        // percent-decoded, so "a%2Fb" becomes "a/b".
        if (url != null)
            intent.putExtra("url_id",URLDecoder.decode(url, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        fragment.getActivity().startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	}
