/*
 * Keeps SlideSwitchFragment's indicator in step with swipes by syncing the selected page whenever
 * the pager comes to rest.
 */
package com.pridato.main.slideswitch;

import android.support.v4.view.ViewPager;

class SlidePageChangeListener implements ViewPager.OnPageChangeListener {
	final SlideSwitchFragment owner;

	SlidePageChangeListener(SlideSwitchFragment slideSwitchFragment) {
		owner = slideSwitchFragment;
	}

	@Override
	public void onPageSelected(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		// 0 is the idle scroll state. selectPage ignores the position it already holds, so a
		// settle that follows a title click does not animate a second time.
		if (arg0 == 0) {
			owner.selectPage(owner.viewPager.getCurrentItem());
		}
	}
}
