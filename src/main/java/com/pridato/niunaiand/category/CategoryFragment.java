/*
 * Shows the category grid inside a HandlerFragment and wires the host DetailActvity's search
 * header. onLoadData queues a category request (code 2001) and an age request (2002) on the shared
 * manager, and the replies are handled in handleMessage, which keeps results whose ret is 0 and
 * calls refreshGrids. The grid gets a fresh CategoryAdapter only once category data exists and
 * showContent allows it; the age section is hidden at inflation. setupSearchBar runs on view
 * creation and again whenever the fragment is shown.
 */
package com.pridato.niunaiand.category;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DensityUtils;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.AgeListBean;
import com.pridato.niunaiand.model.CategoryListBean;
import com.pridato.niunaiand.net.HandlerFragment;

import java.util.List;

public class CategoryFragment extends HandlerFragment {


	private GridView categoryGrid;

	private GridView ageGrid;

	private CategoryListBean categoryData;

	private AgeListBean ageData;

	private SearchTextWatcher searchTextWatcher;

	public static final String TAG = CategoryFragment.class.getSimpleName();

	public CategoryFragment() {
		super(false);
	}

	/**
	 * Builds a new adapter on each call rather than updating the old one, so every accepted reply
	 * replaces the grid contents.
	 */
	private void bindCategories() {
		List<CategoryListBean.Data> categoryList = categoryData.getDatas();
		CategoryAdapter oAdapter = new CategoryAdapter(this, getActivity(), categoryList, R.layout.adapter_category_item);
		categoryGrid.setAdapter(oAdapter);
	}

	private void refreshGrids() {
		// An age reply arriving before the category reply changes nothing on screen, because only
		// category data is bound.
		if (categoryData == null) {
			return;
		}
		if (showContent()) {
			bindCategories();
		}
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View oView = inflater.inflate(R.layout.fragment_category, null);
		//分类
		categoryGrid = (GridView) oView.findViewById(R.id.category_grid);
		//年龄层
		ageGrid = (GridView) oView.findViewById(R.id.category_age_grid);
		LinearLayout age_rl = (LinearLayout) oView.findViewById(R.id.age_rl);
		age_rl.setVisibility(View.GONE);
		return oView;
	}

	public void setupSearchBar() {
		// Assumes the host activity is a DetailActvity; onCreateView calls this without the
		// instanceof check that onHiddenChanged uses.
		final DetailActvity activity = (DetailActvity) getActivity();
		EditText searchInput = activity.getSearchEdit();
		Drawable search = getResources().getDrawable(R.drawable.search);
		assert search != null;
		// The icon is 20dp square and offset 5dp from the left: at 2 px per dp the bounds are (10,
		// 0, 50, 40).
		int padding = DensityUtils.dpToPx(getActivity(), 20);
		int left = DensityUtils.dpToPx(getActivity(), 5);
		search.setBounds(left, 0, left + padding, padding);
		searchInput.setCompoundDrawables(search, null, null, null);
		if (searchTextWatcher != null) {
			searchInput.removeTextChangedListener(searchTextWatcher);
		}
		searchTextWatcher = new SearchTextWatcher(this, activity);
		// Each call replaces the watcher added by the previous call.
		searchInput.addTextChangedListener(searchTextWatcher);
		// The header's right button empties the field, and its right text starts a search with the
		// field's current text.
		activity.getRightButton().setOnClickListener(new ClearSearchClickListener(this, searchInput));
		TextView headerSearch = activity.getRightText();
		headerSearch.setText("搜索");
		headerSearch.setOnClickListener(new SearchClickListener(this, searchInput));
	}

	@Override
	public boolean handleMessage(Message msg) {
		// arg1 is the request code sent in onLoadData and arg2 selects the outcome. Only arg2 0
		// with a bean whose ret is 0 is stored, and every message returns false.
		switch (msg.arg1) {
			case 2001:
				switch (msg.arg2) {
					case 0:
						CategoryListBean categoryList = (CategoryListBean) msg.obj;
						if (categoryList != null && categoryList.getRet() == 0) {
							categoryData = categoryList;
							refreshGrids();
						}
						break;
					default:
						break;
				}
				break;
			case 2002:
				switch (msg.arg2) {
					case 0:
						AgeListBean ageLists = (AgeListBean) msg.obj;
						if (ageLists != null && ageLists.getRet() == 0) {
							ageData = ageLists;
							refreshGrids();
						}
						break;
					default:
						break;
				}
				break;
		}
		return false;
	}

	@Override
	protected void onLoadData() {
		DataRequest categoryDataRequest = ApiRequests.getCategoryList(getActivity());
		manager.sendToInbox(2, 2001, categoryDataRequest);
		DataRequest ageDataRequest = ApiRequests.getAgeList(getActivity());
		manager.sendToInbox(2, 2002, ageDataRequest);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setupSearchBar();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the fragment's handler from the manager so later replies are no longer
		// routed to it.
		if (manager != null) {
			manager.removeOutboxHandler(handler);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Re-wires the search header each time the fragment becomes visible inside DetailActvity.
		if (!hidden && getActivity() instanceof DetailActvity) {
			setupSearchBar();
		}
	}

}
