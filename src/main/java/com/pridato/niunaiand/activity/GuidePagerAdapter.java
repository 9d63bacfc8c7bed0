/*
 * Supplies the guide screens: each page is an inflated layout whose image comes from a fixed list
 * of three drawables, picked by position. Pages are added to the container when instantiated and
 * removed on destroy, and the page view itself is the key object that isViewFromObject compares.
 */
package com.pridato.niunaiand.activity;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pridato.niunaiand.R;

public class GuidePagerAdapter extends PagerAdapter {
	final NavigationActivity activity;
	private int[] icons = new int[] { R.drawable.bg_guide_1, R.drawable.bg_guide_2, R.drawable.bg_guide_3 };

	private Context context;

	public GuidePagerAdapter(NavigationActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Fixed at 3 to match the icons array; if the two differ, instantiateItem indexes past the
		// array or leaves drawables unused.
		return 3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = LayoutInflater.from(context).inflate(R.layout.fragment_guide_index, null);
		container.addView(v);
		ImageView iv = (ImageView) v.findViewById(R.id.img_guide_index);
		iv.setImageResource(icons[position]);
		return v;
	}
}
