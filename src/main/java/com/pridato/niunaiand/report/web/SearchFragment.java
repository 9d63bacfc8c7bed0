/*
 * Search screen that either runs a search passed in the intent or lets the user type one in the
 * top bar. onCreateView reads "key_word" and "key_type" (default 0). With no keyword it shows the
 * top bar's search icon wired to SearchClickListener; with one it sets the title to "搜索结果" (search
 * results). createContentView shows results for a given keyword at once, through showFragment.
 */
package com.pridato.niunaiand.report.web;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.activity.TopBarActivity;
import com.pridato.niunaiand.commodity.CommodityFragment;

public class SearchFragment extends BaseLoadingFragment {
	public SearchFragment() {
		super(true);
	}

	private String keyword;
	/**
	 * Package-visible so SearchClickListener can pass it to the results fragment.
	 */
	int searchType;

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View contentView = inflater.inflate(R.layout.fragment_search, null);
		// An empty keyword leaves the results area empty until the search button is used.
		if (!StringUtils2.isEmpty(keyword)) {
			CommodityFragment commodityFragment = new CommodityFragment(
					this.keyword, this.searchType);
			commodityFragment.setPageType(2);
			showFragment(commodityFragment);
		}
		return contentView;
	}

	public void hideKeyboard(Context context, View view) {
		// A null view is ignored. "input_method" is the input method service name, and flag 0
		// hides the keyboard with no extra conditions.
		if (view != null)
			((InputMethodManager) context
					.getSystemService("input_method"))
					.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public void showFragment(Fragment fragment) {
		FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
		// 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN. The replace drops whatever fragment
		// the container held.
		transaction.setTransition(4097);
		transaction.replace(R.id.container, fragment);
		transaction.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.keyword = getActivity().getIntent().getStringExtra("key_word");
		this.searchType = getActivity().getIntent().getIntExtra("key_type", 0);

		// The hosting activity must be a TopBarActivity, or this cast fails.
		TopBarActivity topBarActvity = (TopBarActivity) getActivity();

		if (StringUtils2.isEmpty(this.keyword)) {
			// No keyword passed in: let the user search from the top bar
			EditText searchEditText = topBarActvity.getSearchEdit();
			DetailActvity detailActvity =  (DetailActvity) getActivity();
			ImageView searchIcon = topBarActvity.getRightButton();
			searchIcon.setVisibility(View.VISIBLE);
			searchIcon.setImageResource(R.drawable.action_search);
			searchIcon.setOnClickListener(new SearchClickListener(
					this, searchEditText));
		} else {
			topBarActvity.getTitleText().setText("搜索结果");
		}
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
