/*
 * Closes the adapter's dialog when clicked, and does nothing if no dialog has been set.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final ImagePagerAdapter2 adapter;
	DismissClickListener(ImagePagerAdapter2 adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(View v) {
		if (adapter.dialog != null) adapter.dialog.dismiss();
	}

}
