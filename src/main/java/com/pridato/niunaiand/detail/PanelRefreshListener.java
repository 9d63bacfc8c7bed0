/*
 * A click calls the action bar's addFavorite, the same action as PanelCloseListener and
 * PanelReloadListener.
 */
package com.pridato.niunaiand.detail;

import android.view.View;

class PanelRefreshListener implements View.OnClickListener {

	final ProductActionBar owner;

	PanelRefreshListener(ProductActionBar owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.addFavorite();
	}

}
