/*
 * Right-rotate handler: it passes the view's current rotation plus 90 to setRotationBy, so from a
 * rotation of 0 it turns by 90.
 */
package com.pridato.niunaiand.report.web;

import android.view.View;

class RotateRightListener implements View.OnClickListener {
	RotateRightListener(PhotoFragment photoFragment) {
		this.photoFragment = photoFragment;
	}

	@Override
	public void onClick(View view) {
		int i = (int) (photoFragment.photoView.getRotation() + 90);
		photoFragment.photoView.setRotationBy(i);

	}

	final PhotoFragment photoFragment;
}
