/*
 * Search-button handler for SearchFragment. An empty entry shows a "请输入关键字" (enter a keyword)
 * toast; otherwise the container is replaced with a CommodityFragment for that word and the
 * fragment's searchType, at page type 2.
 */
package com.pridato.niunaiand.report.web;

import android.view.View;
import android.widget.EditText;

import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.commodity.CommodityFragment;

class SearchClickListener implements View.OnClickListener {
	SearchClickListener(SearchFragment searchFragment,
			EditText editText) {
		this.outerFragment = searchFragment;
		this.searchText = editText;
	}

	@Override
	public void onClick(View view) {

		String searchWord = this.searchText.getText().toString();
		if (StringUtils2.isEmpty(searchWord)) {
			ToastUtils.show(this.outerFragment.getActivity(), "请输入关键字");
		} else {
			CommodityFragment commodityFragment = new CommodityFragment(
					searchWord, this.outerFragment.searchType);
			commodityFragment.setPageType(2);
			this.outerFragment.showFragment(commodityFragment);
		}

		// Runs in both branches, so the keyboard closes even when the input was empty.
		this.outerFragment.hideKeyboard(this.outerFragment.getActivity(),
				view);

	}

	final SearchFragment outerFragment;
	final EditText searchText;
}
