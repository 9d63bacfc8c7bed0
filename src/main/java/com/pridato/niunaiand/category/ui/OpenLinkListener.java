package com.pridato.niunaiand.category.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridato.main.route.UrlRouter;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.CommodityListBean;

/**
 * Click handler for one commodity row. position must be at least 1, because datas is read at
 * position - 1.
 */
class OpenLinkListener implements View.OnClickListener{
	final HomeFragment fragment;
	private int position;
	
	public OpenLinkListener(HomeFragment fragment,int position){
		this.fragment=fragment;
		this.position=position;
	}
	
	@Override
	public void onClick(View v) {
		String link=fragment.commodityData.getDatas().get(position - 1).getUrl();
		// An empty link does nothing. A link the handler does not accept falls
		// through to the system VIEW intent below.
		if(StringUtils2.isEmpty(link)){
			return;
		}
		if(UrlRouter.tryOpen(fragment.getActivity(), link)){
			// handled inside the app
		}else{
			Intent intent=new Intent();
			intent.setAction("android.intent.action.VIEW");    
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			Uri contentUrl = Uri.parse(link);
			intent.setData(contentUrl);
			fragment.getActivity().startActivity(intent);
			fragment.getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		}
	}

}
