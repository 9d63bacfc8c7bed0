/*
 * Builds a new PromoFragment on each create() call; MainActivity passes it to switchFragment when
 * tab 2 is selected.
 */
package com.pridato.niunaiand.activity;

import android.support.v4.app.Fragment;

import com.pridato.niunaiand.e.a.promo.PromoFragment;

class ThirdTabFactory implements FragmentFactory {
	final MainActivity activity;

	ThirdTabFactory(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public Fragment create() {
		return new PromoFragment();
	}
}
