/*
 * Click handler for the photo viewer's close text; it finishes the activity that hosts the given
 * PhotoFragment.
 */
package com.pridato.niunaiand.report.web;

import android.view.View;

class CloseListener implements View.OnClickListener {
	CloseListener(PhotoFragment photoFragment) {
		this.photoFragment = photoFragment;
	}

	@Override
	public void onClick(View view) {
		this.photoFragment.getActivity().finish();
	}

	final PhotoFragment photoFragment;
}
