/*
 * Supplies SlideSwitchFragment's child pages: the page count is fixed at construction and each
 * page comes from the owner's createFragment.
 */
package com.pridato.main.slideswitch;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * <b>功能描述：</b>水平滑动列表适配器 <br>
 * <b>使用方法：</b>1.提供水平滑动列表  <br>
 * <b>支持功能：</b>重写实例化水平滑动列表   <br>
 */
public class SlidePagerAdapter extends FragmentStatePagerAdapter {
	final SlideSwitchFragment owner;
	private int count = 0;

	public SlidePagerAdapter(SlideSwitchFragment slideSwitchFragment, FragmentManager fm, int count) {
		super(fm);
		owner = slideSwitchFragment;
		this.count = count;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Fragment getItem(int position) {
		// A state adapter may ask for a position again after discarding its fragment, so
		// createFragment should return a new instance on each call.
		return owner.createFragment(position);
	}

}
