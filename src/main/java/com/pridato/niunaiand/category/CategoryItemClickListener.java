/*
 * Opens DetailActvity for one category with a slide-in-from-right transition. The title, the cid
 * and a fixed aid of "0" go into the intent; cid and aid match the extra keys that
 * CommodityFragment reads from its activity's intent when it is built without them.
 */
package com.pridato.niunaiand.category;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class CategoryItemClickListener implements View.OnClickListener {
	final CategoryFragment fragment;
	private int position;
	private String title;
	private String categoryId;

	public CategoryItemClickListener(CategoryFragment fragment, int position, String cid, String title) {
		this.fragment = fragment;
		this.position = position;
		this.title = title;
		this.categoryId = cid;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), DetailActvity.class);
		intent.putExtra("title", title);
		intent.putExtra("fragment_index", 6);
		intent.putExtra("cid", categoryId);
		intent.putExtra("aid", "0");
		fragment.startActivity(intent);
		fragment.getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}
}
