package com.pridato.main.widget.viewpager;

import android.support.v4.view.ViewPager;

/**
 * Moves the pager's dot cursor to the page selected.
 */
public class CursorPageListener implements ViewPager.OnPageChangeListener {

	final CursorViewPager pager;

	public CursorPageListener(CursorViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		pager.setCursorIndicator(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
