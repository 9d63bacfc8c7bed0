/*
 * Each listener is built with a 1-based row position. It looks the product up in the fragment's
 * tryList only when clicked and opens DetailActvity with that product's Guid.
 */
package com.pridato.niunaiand.e.a.promo;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.TryListBean;

/**
 * Opens the detail screen (31) of one trial product. position is 1-based.
 */
class TryItemClickListener implements View.OnClickListener {
	final PromoFragment fragment;
	private int position;

	TryItemClickListener(PromoFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The index is position - 1, so row 1 reads item 0. After a refresh, the same row opens
		// the new item at that index.
		TryListBean.Data data = fragment.tryList.getDatas().get(position - 1);
		Intent intent = new Intent(fragment.getActivity(), DetailActvity.class);
		intent.putExtra("Guid", data.getGuid());
		intent.putExtra("title", "详情");
		intent.putExtra("fragment_index", 31);
		fragment.startActivity(intent);
		fragment.getActivity().overridePendingTransition(R.anim.act_enter, R.anim.act_exit);
	}
}
