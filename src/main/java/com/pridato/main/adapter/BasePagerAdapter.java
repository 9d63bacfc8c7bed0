/*
 * PagerAdapter base with a fixed page count. Each page view built by onInstantiateItem is kept in
 * a map keyed by position, so destroyItem can remove that view from the container after the
 * subclass's onDestroyItem hook. The view itself is returned as the page key, so pages are matched
 * by identity.
 */
package com.pridato.main.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePagerAdapter extends PagerAdapter {

	protected int mCount = 0;
	protected Context mContext = null;
	protected Map<Integer, View> map = null;

	public BasePagerAdapter(Context mContext, int mCount) {
		this.mContext = mContext;
		this.mCount = mCount;
		// Only a capacity hint; the count is fixed after construction because getCount returns
		// mCount.
		map = new HashMap<Integer, View>(mCount);
	}

	public abstract void onDestroyItem(ViewGroup container, int position,
			Object object);

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		onDestroyItem(container, position, object);
		// Removes the view stored for this position; the map entry stays and is replaced when the
		// position is instantiated again.
		container.removeView(map.get(position));
	}

	@Override
	public int getCount() {
		return mCount;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = onInstantiateItem(container, position);
		map.put(position, view);
		return view;
	}

	public abstract View onInstantiateItem(ViewGroup container, int position);

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
