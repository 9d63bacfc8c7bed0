/*
 * Supplies RollTabFragment's tab pages and caches each one in owner.fragments by position. The
 * entry is removed when the pager destroys that page. During first creation, only positions 0 and
 * 1 load at once, while owner.enabled is set. Every other BaseLoadingFragment it creates is marked
 * load-pending.
 */
package com.pridato.main.tablist;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.pridato.main.fragment.BaseLoadingFragment;

/**
 * <b>功能描述：</b>tab 容器适配器 <br>
 * <b>使用方法：</b>1.指定 tab数量，tab内容<br>
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
	final RollTabFragment owner;
	private int count = 0;

	public TabPagerAdapter(RollTabFragment rollTabFragment, FragmentManager fm, int count) {
		super(fm);
		owner = rollTabFragment;
		this.count = count;
	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = owner.fragments.get(new Integer(position));
		// A fragment that is not a BaseLoadingFragment is returned but never cached, so it is
		// created again on each call.
		if (fragment == null) {
			fragment = owner.createFragment(position);

			if (fragment instanceof BaseLoadingFragment) {
				BaseLoadingFragment sp = (BaseLoadingFragment) fragment;
				// 第一次只让加载前两个tab
				if ((position == 0 || position == 1) && owner.enabled) {
					if (position == 1)
						owner.enabled = false;
				} else {
					sp.setLoadPending(true);
				}

				owner.fragments.put(new Integer(position), sp);
			}
		}

		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		if (owner.fragments.size() > 0) {
			owner.fragments.remove(new Integer(position));
		}
	}

}
