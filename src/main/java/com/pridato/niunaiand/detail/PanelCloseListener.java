/*
 * A click only calls the action bar's addFavorite; this listener closes nothing itself.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class PanelCloseListener implements View.OnClickListener {

	final ProductActionBar owner;

	PanelCloseListener(ProductActionBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addFavorite();
		
	}

}
