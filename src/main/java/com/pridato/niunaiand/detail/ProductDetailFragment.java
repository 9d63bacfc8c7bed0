/*
 * Hosts a ProductActionBar over an inflated frame layout for one item, using the "id" and "url"
 * extras from the launching intent. onCreateView reads both extras before delegating to the base
 * class. createContentView then builds the panel, labels it with the url, sets it to finish on
 * close and attaches it, and onDestroy removes it again.
 */
package com.pridato.niunaiand.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.niunaiand.R;

public class ProductDetailFragment extends BaseLoadingFragment {

	public static final String TAG = ProductDetailFragment.class
			.getSimpleName();
	public String itemId;

	public String itemUrl;
	ProductActionBar panel;

	public ProductDetailFragment() {
		super(true);
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View detailList = inflater.inflate(
				R.layout.main_ui_detail_framelayout, null);
		panel = new ProductActionBar(getActivity(),
				(ViewGroup) detailList, itemId);
		panel.setFinishOnClose(true);
		panel.setLabel(itemUrl);
		panel.attach();
		return detailList;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		itemId = getActivity().getIntent().getStringExtra("id");
		itemUrl = getActivity().getIntent().getStringExtra("url");
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Relies on createContentView having run, since that is the only place panel is assigned.
		panel.removeFromParent();
	}

}
