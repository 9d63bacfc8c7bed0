/*
 * Loads the category list through the shared MessageController and shows one roll tab per
 * category. onCreateView registers a Handler in the controller's outbox, onLoadData posts the
 * request to the inbox, and handleMessage takes the reply tagged 2003, sorts it by android_ordid
 * and builds the tabs if showContent() agrees. bindTabTitle and createFragment then index the
 * stored sorted list by tab position, so they rely on a non-empty reply having arrived first.
 * onDestroy removes the handler so the controller stops delivering to this fragment.
 */
package com.pridato.niunaiand.category.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.pridato.main.tablist.RollTabFragment;
import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.commodity.CommodityFragment;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.CategoryListBean;

import java.util.Collections;

public class CategoryFragment extends RollTabFragment implements Handler.Callback {
	public static final String TAG=CategoryFragment.class.getSimpleName();
	/**
	 * Replaced in onCreateView by the launching intent's "cid" extra, which gives null when that
	 * extra is absent.
	 */
	private String categoryId="0";
	/**
	 * Replaced in onCreateView; stays true when the intent has no "enable_slider" extra.
	 */
	private boolean sliderEnabled=true;
	
	/**
	 * Null until the first non-empty reply; later replies replace it only when they hold at least
	 * one entry.
	 */
	private CategoryListBean categoryList;
	private MessageController dataManager;
	private Handler handler;
	private NiftyDialogBuilder modalEffects;
	
	public CategoryFragment() {
		super(false);
	}
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		View view=super.createContentView(inflater, parent, savedInstanceState);
		setTabBackground(Color.parseColor("#fdffffff"));
		return view;
	}

	@Override
	public void bindTabTitle(int position,TextView tab) {
		// Positions match createFragment's, since both read the same sorted list.
		tab.setText(categoryList.getDatas().get(position).getName());
	}

	@Override
	protected void onRetry(ViewGroup container, View errorContentView) {
		super.onRetry(container, errorContentView);
		// A retry sends the same request again, and the answer comes back through handleMessage.
		onLoadData();
	}

	@Override
	public Fragment createFragment(int position) {
		String cid=categoryList.getDatas().get(position).getId();
		// After sorting, position 0 gets HomeFragment and every other tab gets
		// CommodityFragment; both receive "0" as the second argument.
		if(position==0){
			return new HomeFragment(cid,"0");
		}else{
			return new CommodityFragment(cid,"0");
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.arg1) {
		// response to the category list request sent in onLoadData()
		case 2003:
			switch (msg.arg2) {
			case 0:
				// This local shadows the field, so an empty or null reply leaves the earlier tabs
				// untouched.
				CategoryListBean categoryList = (CategoryListBean) msg.obj;
				if(categoryList!=null&&categoryList.getDatas()!=null){
					int count = categoryList.getDatas().size();
					if(count>0){
						this.categoryList=categoryList;
						CategoryOrderComparator comparator=new CategoryOrderComparator(this);
						Collections.sort(this.categoryList.getDatas(), comparator);
						if(showContent()){
							initTabs(count);
							setOffscreenLimit(count);
							setTabMargin(8);
						}
					}
				}
				break;
			default:
				break;
			}
		}
		// Returning false lets the Handler go on to its own handleMessage, which a plain Handler
		// leaves empty.
		return false;
	}

	@Override
	protected void onLoadData() {
		DataRequest request=ApiRequests.getCategoryList(getActivity());
		// The 2003 passed here is the arg1 that handleMessage matches on the reply.
		dataManager.sendToInbox(2, 2003, request);
	}
	private void setupDataListener() {
		dataManager = MessageController.getInstance();
		// Dropping the old handler first keeps a repeated onCreateView from leaving two handlers
		// registered, which would deliver every reply twice.
		if (handler != null) {
			dataManager.removeOutboxHandler(handler);
		}
		handler = new Handler(this);
		dataManager.addOutboxHandler(handler);
	}
	 private void refreshData() {
	 }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		categoryId=getActivity().getIntent().getStringExtra("cid");
		sliderEnabled=getActivity().getIntent().getBooleanExtra("enable_slider", true);
		modalEffects=NiftyDialogBuilder.getInstance(getActivity());
		View view=null;
		// The outbox handler is registered before super.onCreateView runs, which sends the request.
		if(getActivity() instanceof DetailActvity){
			setupDataListener();
			view=super.onCreateView(inflater, container, savedInstanceState);
		}else{
			 refreshData();
			 setupDataListener();
			 view= super.onCreateView(inflater, container, savedInstanceState);
		}
		return view;
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden&&getActivity() instanceof MainActivity){
			 refreshData();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// dataManager is still null if onCreateView never ran, for example when the view was never
		// created.
		if (dataManager != null) {
			dataManager.removeOutboxHandler(handler);
		}
	}
}
