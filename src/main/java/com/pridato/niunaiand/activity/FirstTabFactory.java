/*
 * Builds a new CategoryTabsFragment on each create() call; MainActivity passes it to
 * switchFragment when tab 0 is selected.
 */
package com.pridato.niunaiand.activity;

import android.support.v4.app.Fragment;

import com.pridato.niunaiand.category.ui.CategoryTabsFragment;

class FirstTabFactory implements FragmentFactory {
	final MainActivity activity;

	FirstTabFactory(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public Fragment create() {
		return new CategoryTabsFragment();
	}
}
