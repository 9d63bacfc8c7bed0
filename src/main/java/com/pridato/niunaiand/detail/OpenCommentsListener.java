/*
 * Opens the full comment list for a ProductActionBar's item, using the same intent extras and
 * slide animation as CommodityDetailFragment.openAllComments.
 */
package com.pridato.niunaiand.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class OpenCommentsListener implements View.OnClickListener {
	final ProductActionBar owner;

	OpenCommentsListener(ProductActionBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context, DetailActvity.class);
		intent.putExtra("title", "所有评论");
		intent.putExtra("fragment_index", 16);
		intent.putExtra("itemID", owner.itemId);
		owner.context.startActivity(intent);
		((Activity) owner.context).overridePendingTransition(
				R.anim.activity_in, R.anim.out_lefttoright);
	}
}
