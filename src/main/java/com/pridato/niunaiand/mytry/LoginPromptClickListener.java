/*
 * Login prompt button handler: opens the login page first, then dismisses the fragment's shared
 * modal dialog.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

class LoginPromptClickListener implements View.OnClickListener {

	final TryDetailFragment fragment;
	LoginPromptClickListener(TryDetailFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		fragment.openLoginPage();
		fragment.modalDialog.dismiss();
	}

}
