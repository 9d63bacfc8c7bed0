/*
 * Closes the area dialog without copying the picked area, so the fragment's committed province,
 * city, district and zipcode stay unchanged.
 */
package com.pridato.niunaiand.mytry;

import android.content.DialogInterface;

class CancelAreaListener implements DialogInterface.OnClickListener{
	final AreaPickerClickListener owner;
	CancelAreaListener(AreaPickerClickListener f){
		this.owner=f;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
