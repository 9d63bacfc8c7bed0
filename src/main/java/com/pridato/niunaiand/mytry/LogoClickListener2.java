/*
 * Opens an image dialog when a loaded logo is tapped, handing the new dialog to the shared pager
 * adapter before showing it.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;

import com.pridato.main.dialog.ImageDialog;
import com.pridato.niunaiand.R;

class LogoClickListener2 implements View.OnClickListener {
	final LogoLoadTarget logoTarget;
	LogoClickListener2(LogoLoadTarget logoTarget){
		this.logoTarget = logoTarget;
	}
	@Override
	public void onClick(View v) {
		// Each tap builds a new dialog and stores it on the target, replacing any earlier one.
		logoTarget.dialog = new ImageDialog(logoTarget.fragment.getActivity(),
				R.style.ImageDialog, R.layout.layout_dialog_pager, new DialogPagerInitializer(this));
		TryDetailFragment.pagerAdapter.setDialog(logoTarget.dialog);
		logoTarget.dialog.show();

	}

}
