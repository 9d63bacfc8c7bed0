/*
 * Click handler that starts sharing through ShareUtil with only the action bar's context, passing
 * no item content.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

import cn.sharesdk.onekeyshare.util.ShareUtil;

class ShareOneKeyListener implements View.OnClickListener {

	final ProductActionBar owner;

	ShareOneKeyListener(ProductActionBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ShareUtil.doShare(owner.context);
	}

}
