/*
 * Dialog button listener that finishes the LauncherActivity it was built with, whatever button was
 * pressed.
 */
package com.pridato.niunaiand.activity;

import android.content.DialogInterface;

class FinishAlertClickListener implements DialogInterface.OnClickListener {
	final LauncherActivity activity;

	FinishAlertClickListener(LauncherActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
