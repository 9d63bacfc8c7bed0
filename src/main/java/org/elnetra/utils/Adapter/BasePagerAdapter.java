/*
 * Base pager adapter with a fixed page count. It records each page view a subclass creates, keyed
 * by position, and uses that record to remove the page from the container when the pager destroys
 * it.
 */
package org.elnetra.utils.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePagerAdapter extends PagerAdapter{
	protected int mCount = 0;
	protected Context mContext = null;
	protected Map<Integer, View> map = null;
	
	public BasePagerAdapter(Context context,int cnt){
		mContext = context;
		mCount = cnt;
		// The initial capacity is the page count. Entries are overwritten when a position is
		// created again and are never removed.
		map = new HashMap<Integer, View>(mCount);
	}

	@Override
	public int getCount() {
		return mCount;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public void destroyItem(ViewGroup arg0, int arg1, Object arg2) {
		onDestroyItem(arg0, arg1, arg2);
		// Removes the view last created for this position, not the object passed in; onDestroyItem
		// runs before removal, while the view is still attached.
		arg0.removeView(map.get(arg1));
	}
	
	@Override
	public Object instantiateItem(ViewGroup arg0, int arg1) {
		View v = onInstantiateItem(arg0, arg1);
		// The view returned by the subclass must already be added to the container by the
		// subclass, since only destroyItem touches the container here.
		map.put(arg1, v);
		return v;
	}
	
	public abstract void onDestroyItem(ViewGroup arg0, int arg1, Object arg2);

	public abstract View onInstantiateItem(ViewGroup arg0, int arg1);
}
