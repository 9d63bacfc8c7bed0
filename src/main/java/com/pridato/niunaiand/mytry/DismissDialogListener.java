/*
 * Closes the adapter's preview dialog when clicked, and does nothing if setDialog has not supplied
 * one.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

class DismissDialogListener implements View.OnClickListener{
	
	final ImagePagerAdapter owner;
	DismissDialogListener(ImagePagerAdapter f){
		this.owner=f;
	}
	@Override
	public void onClick(View v) {
		if (owner.dialog != null) {
			owner.dialog.dismiss();
		}	
	}
}
