/*
 * Moves SlideSwitchFragment to page 1 when title B is tapped, animating the indicator first and
 * then scrolling the pager.
 */
package com.pridato.main.slideswitch;

import android.view.View;

import com.pridato.main.R;

class TitleBClickListener implements View.OnClickListener {
	final SlideSwitchFragment owner;

	TitleBClickListener(SlideSwitchFragment slideSwitchFragment) {
		owner = slideSwitchFragment;
	}

	@Override
	public void onClick(View v) {
		// A tap on the title already selected does nothing. The later settle callback calls
		// selectPage(1) again, which returns at once because currentPosition is now 1.
		if (owner.currentPosition != 1) {
			owner.selectPage(1);
			owner.viewPager.setCurrentItem(1, true);
			owner.titleB.setTextColor(owner.getActivity().getResources().getColor(R.color.theme_color));
			owner.titleA.setTextColor(owner.getActivity().getResources().getColor(R.color.black1));
		}
	}
}
