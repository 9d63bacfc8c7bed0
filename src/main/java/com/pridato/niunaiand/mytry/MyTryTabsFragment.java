/*
 * Hosts three swipeable tabs titled from statusTexts. The tab position doubles as the application
 * status given to each child list fragment: 0 and 2 go to MyTryListFragment and 1 goes to
 * MyTryPassedFragment. onLoadData sets the tab count and offscreen limit from the length of
 * statusTexts.
 */
package com.pridato.niunaiand.mytry;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.main.tablist.RollTabFragment;

@SuppressLint("ValidFragment")
public class MyTryTabsFragment extends RollTabFragment {

	public static final String TAG = MyTryTabsFragment.class.getSimpleName();
	private static String[] statusTexts = { "申请中", "已通过", "未通过" };
	private boolean enableSlider = true;
	
	public MyTryTabsFragment() {
		super(true);
	}
	
	@Override
	protected void onLoadData() {
		setAverageTabs(statusTexts.length);
		initTabs(statusTexts.length);
		// With 3 titles, 3 >> 1 is 1, so the limit is 2.
		setOffscreenLimit((statusTexts.length >> 1) + 1);
	}
	
	@Override
	public android.support.v4.app.Fragment createFragment(int position) {
		ListTabFragment2 listFragment = null;
		
		// Any position outside 0 to 2 falls back to MyTryListFragment with that position as its
		// status.
		switch (position) {
			case 0:
			case 2:
				listFragment = new MyTryListFragment(position);
				break;
			case 1:  listFragment = new MyTryPassedFragment(position); break;
			default: 
				listFragment = new MyTryListFragment(position); 
		}
		
		return listFragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Stored from the launching intent, defaulting to true when the extra is absent.
		enableSlider = getActivity().getIntent().getBooleanExtra("enable_slider", true);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
	
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = super.createContentView(inflater, container, savedInstanceState);
		setTabBackground(Color.parseColor("#fdffffff"));
		return root;
	}


	@Override
	public void bindTabTitle(int position, TextView titleTextView) {
		// position indexes statusTexts, so it must be below 3.
		titleTextView.setText(statusTexts[position]);
	}
}
