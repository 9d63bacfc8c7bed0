/*
 * Opens a favorite when its card is tapped. The row's URL is looked up at click time and first
 * offered to UrlRouter.tryOpen. When the URL is empty or the router declines it, DetailActvity is
 * started with the URL-decoded address and fragment index 2, using a grow-in transition.
 */
package com.pridato.niunaiand.favorite;

import android.content.Intent;
import android.view.View;

import com.pridato.main.route.UrlRouter;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.activity.DetailActvity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class FavoriteClickListener implements View.OnClickListener {

	private int position;
	final FavoriteFragment fragment;

	public FavoriteClickListener(FavoriteFragment fragment,int position) {
		this.fragment=fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The position was fixed at bind time, so it must still fall within the list's current
		// size when the card is clicked.
		String url=fragment.commodityList.getDatas().get(position).getUrl();
		boolean routered=true;
		if(StringUtils2.isEmpty(url)) {
			routered=false;
		}else {
			boolean looks_mod=UrlRouter.tryOpen(fragment.getActivity(), url);
			if(!looks_mod) {
				routered=false;
			}
		}
		// Reached when the url is empty or tryOpen returns false.
		if(!routered){
			Intent intent = new Intent(fragment.getActivity(),
					DetailActvity.class);
			intent.putExtra("title", "在线购买");
			intent.putExtra("fragment_index", 2);
			try {
				// A null url is passed on as null, because URLDecoder.decode needs a string.
				intent.putExtra("url_id",url==null?null:URLDecoder.decode(url,"utf-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			fragment.getActivity().startActivity(intent);
			fragment.getActivity().overridePendingTransition(
					com.pridato.niunaiand.R.anim.abc_grow_fade_in_from_bottom, com.pridato.niunaiand.R.anim.push_top_out);
		}
	}

}
