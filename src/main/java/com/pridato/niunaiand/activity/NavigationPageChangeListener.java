/*
 * Tracks the guide pager's page in NavigationActivity, moves its cursor indicator, and shows the
 * start button on the last page.
 */
package com.pridato.niunaiand.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class NavigationPageChangeListener implements ViewPager.OnPageChangeListener {
	final NavigationActivity activity;

	NavigationPageChangeListener(NavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// the start button only shows on the last guide page
		if (activity.currentPosition == 2) {
			activity.startButton.setVisibility(View.VISIBLE);
		} else {
			activity.startButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPosition = position;
		activity.pager.setCursorIndicator(position);
		// The button is hidden on every selection and reappears at the next scroll-state change if
		// position 2 is current.
		activity.startButton.setVisibility(View.GONE);
	}
}
