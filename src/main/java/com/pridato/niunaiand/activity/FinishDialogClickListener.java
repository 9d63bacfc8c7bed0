/*
 * Dialog click listener that ends the given LauncherActivity on any button press, ignoring the
 * dialog and which-button arguments.
 */
package com.pridato.niunaiand.activity;

import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {
	final LauncherActivity activity;

	FinishDialogClickListener(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
