/*
 * Builds a new ProfileFragment on each create() call; MainActivity passes it to switchFragment
 * when tab 3 is selected.
 */
package com.pridato.niunaiand.activity;

import android.support.v4.app.Fragment;

import com.pridato.niunaiand.category.ui.ProfileFragment;

class FourthTabFactory implements FragmentFactory {
	final MainActivity activity;

	FourthTabFactory(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public Fragment create() {
		return new ProfileFragment();
	}
}
