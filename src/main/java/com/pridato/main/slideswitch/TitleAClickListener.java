/*
 * Moves SlideSwitchFragment to page 0 when title A is tapped, animating the indicator first and
 * then scrolling the pager.
 */
package com.pridato.main.slideswitch;

import android.view.View;

import com.pridato.main.R;

class TitleAClickListener implements View.OnClickListener {
	final SlideSwitchFragment owner;

	TitleAClickListener(SlideSwitchFragment slideSwitchFragment) {
		owner = slideSwitchFragment;
	}

	@Override
	public void onClick(View v) {
		// A tap on the title already selected does nothing. The later settle callback calls
		// selectPage(0) again, which returns at once because currentPosition is now 0.
		if (owner.currentPosition != 0) {
			owner.selectPage(0);
			owner.viewPager.setCurrentItem(0, true);
			owner.titleA.setTextColor(owner.getActivity().getResources().getColor(R.color.theme_color));
			owner.titleB.setTextColor(owner.getActivity().getResources().getColor(R.color.black1));
		}
	}
}
