/*
 * Click handler that calls expand(1) on the owning ProductActionBar, where that argument is
 * interpreted.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class PanelRetryListener implements View.OnClickListener {
	final ProductActionBar owner;

	PanelRetryListener(ProductActionBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.expand(1);
	}
}
