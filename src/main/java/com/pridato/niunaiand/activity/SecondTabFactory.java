/*
 * Builds a new WeeklyClassFragment on each create() call; MainActivity passes it to switchFragment
 * when tab 1 is selected.
 */
package com.pridato.niunaiand.activity;

import android.support.v4.app.Fragment;

import com.pridato.niunaiand.category.ui.WeeklyClassFragment;

class SecondTabFactory implements FragmentFactory {
	final MainActivity activity;

	SecondTabFactory(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public Fragment create() {
		return new WeeklyClassFragment();
	}
}
