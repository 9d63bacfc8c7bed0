/*
 * On a logo click, builds a new preview dialog, registers it with the shared photoAdapter and
 * shows it; PreviewDialogCallback fills the dialog's pager.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

import com.pridato.main.dialog.ImageDialog;
import com.pridato.niunaiand.R;

class LogoClickListener implements View.OnClickListener{
	final TryApplyFragment owner;
	LogoClickListener(TryApplyFragment f) {
		this.owner=f;
	}
	@Override
	public void onClick(View v) {
		owner.previewDialog= new ImageDialog(owner.getActivity(),R.style.dim_layout, R.layout.image_pager_layout, new PreviewDialogCallback(this));
		TryApplyFragment.photoAdapter.setDialog(owner.previewDialog);
		owner.previewDialog.show();
	}
}
