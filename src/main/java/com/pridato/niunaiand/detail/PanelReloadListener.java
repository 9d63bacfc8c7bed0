/*
 * Click handler whose only effect is calling addFavorite on the owning ProductActionBar.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class PanelReloadListener implements View.OnClickListener {
	final ProductActionBar owner;

	PanelReloadListener(ProductActionBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addFavorite();
	}
}
