/*
 * Forwards tab selection changes to MainActivity.updateTab, restyling the old tab as unselected
 * and the new one as selected with its fragment; reselecting does nothing.
 */
package com.pridato.niunaiand.activity;

import android.support.design.widget.TabLayout;

class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
	final MainActivity activity;

	MainTabSelectedListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		activity.updateTab(tab, false);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		activity.updateTab(tab, true);
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}
}
