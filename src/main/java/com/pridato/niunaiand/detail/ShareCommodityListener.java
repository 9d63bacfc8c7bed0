/*
 * Shares the action bar's item. It builds a page address from itemId, a message naming the item's
 * website (or a fixed fallback name when none is set), and a title of title plus price. It then
 * hands all of these to ShareUtil with the bar's label.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

import cn.sharesdk.onekeyshare.util.ShareUtil;

class ShareCommodityListener implements View.OnClickListener {

	final ProductActionBar owner;

	ShareCommodityListener(ProductActionBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		String shareUrl = "http://www.goods.example/Home/Detail/" + owner.itemId;
		// Only the website may be null; details and its data must already be set when the click
		// arrives.
		String siteName = owner.details.getData().getWebSite() != null ? owner.details
				.getData().getWebSite().getName() : "淘宝";
		String shareContent = "我在（" + siteName + "）发现一个不错的商品，赶快来看看看吧~";
		String title = owner.details.getData().getTitle() + "￥"
				+ owner.details.getData().getPrice();
		ShareUtil.doShare(owner.context, title, shareUrl, shareUrl, shareUrl,
				shareContent, "超值好物>_<!", owner.label);
	}

}
