/*
 * Fills the image dialog's pager once the dialog's content view exists, using the shared static
 * pager adapter and jumping to the tapped picture's position.
 */
package com.pridato.niunaiand.mytry;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.pridato.main.dialog.DialogViewCallback;
import com.pridato.niunaiand.R;

class DialogPagerInitializer implements DialogViewCallback {
	final LogoClickListener2 logoClickListener;
	DialogPagerInitializer(LogoClickListener2 logoClickListener){
		this.logoClickListener = logoClickListener;
	}
	@Override
	public void onViewCreated(View contentView) {
		ViewPager pager = (ViewPager) contentView
				.findViewById(R.id.dialog_pager);
		pager.setAdapter(TryDetailFragment.pagerAdapter);
		// The position is the content row whose logo was tapped, which matches that picture's
		// index in the adapter.
		pager.setCurrentItem(logoClickListener.logoTarget.position, true);
	}

}
