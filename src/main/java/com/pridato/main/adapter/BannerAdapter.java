/*
 * List adapter whose top row is an image banner: the top data is a String array of image addresses
 * that fills a CursorViewPager through a ViewPagerAdapter, along with a cursor count, a page
 * listener and an offscreen page limit. Every constructor turns top-row caching off, so the top
 * row is inflated and initialised again each time the list asks for it. Optional click targets go
 * to the pager adapter, and an optional listener may adjust the pager and its root layout after
 * inflation.
 */
package com.pridato.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.pridato.main.R;
import com.pridato.main.layout.ViewSizer;
import com.pridato.main.widget.viewpager.CursorPageListener;
import com.pridato.main.widget.viewpager.CursorViewPager;

import java.util.List;

public abstract class BannerAdapter<T> extends TopLayoutAdapter<T> {
	public static interface PaddingTopListener {
		void OnPaddingTop(CursorViewPager viewPager, LinearLayout root);
	}

	private PaddingTopListener mListener;
	private ViewPagerAdapter mAdapter;
	/**
	 * Offscreen page limit; change it with setViewPagerPageLimit before the banner is bound.
	 */
	private int limit=3;
	private ViewPagerAdapter.GotoUri[] goUrls;

	public BannerAdapter(Context mContext, List<T> mDatas, int mContentLayID, String[] topData) {
		super(mContext, mDatas, R.layout.banner_top_viewpager, mContentLayID, topData);
		this.cache = false;
	}

	public BannerAdapter(Context mContext, List<T> mDatas, int mContentLayID, String[] topData, PaddingTopListener mListener) {
		super(mContext, mDatas, R.layout.banner_top_viewpager, mContentLayID, topData);
		this.mListener = mListener;
		this.cache = false;
	}

	public BannerAdapter(Context mContext, List<T> mDatas, int mContentLayID, String[] topData, ViewPagerAdapter.GotoUri[] goUrls) {
		super(mContext, mDatas, R.layout.banner_top_viewpager, mContentLayID, topData);
		this.cache = false;
		this.goUrls = goUrls;
	}

	public BannerAdapter(Context mContext, List<T> mDatas, int mContentLayID, String[] topData, ViewPagerAdapter.GotoUri[] goUrls, PaddingTopListener mListener) {
		super(mContext, mDatas, R.layout.banner_top_viewpager, mContentLayID, topData);
		this.cache = false;
		this.goUrls = goUrls;
		this.mListener = mListener;
	}

	@Override
	public void OnInitTopViewHolder(ViewHolder viewHolder, View root) {
		BannerViewHolder holder = (BannerViewHolder) viewHolder;
		// If the view is missing or of another type, cursorViewPager stays null and binding later
		// skips the pager.
		if (root.findViewById(R.id.banner_view_pager) instanceof CursorViewPager) {
			holder.cursorViewPager = (CursorViewPager) root.findViewById(R.id.banner_view_pager);
		}
		
		if (mListener != null) {
			// The cast assumes the banner layout's root is a LinearLayout.
			mListener.OnPaddingTop(holder.cursorViewPager, (LinearLayout) root);
		}
	}

	@Override
	public void OnPaddingTopItemData(ViewHolder viewHolder, Object data, int position) {
		// A null top data array leaves the banner unbound.
		if (data == null) {
			return;
		}

		BannerViewHolder bannerHolder = (BannerViewHolder) viewHolder;
		String[] images = (String[]) data;
		
		// The pager adapter is built once from the first images array; later calls reuse it even
		// if the array passed in differs.
		if (mAdapter == null) {
			mAdapter = new ViewPagerAdapter(mContext, images, goUrls);
		}
		if (bannerHolder.cursorViewPager != null) {
			// The cursor count is the number of images.
			bannerHolder.cursorViewPager.setCursorCount(images.length);
			bannerHolder.cursorViewPager.setAdapter(mAdapter);
			// Hook for subclasses to configure the adapter once it is attached.
			onConfigViewPager(mAdapter);
			bannerHolder.cursorViewPager.setOnPageChangeListener(new CursorPageListener(bannerHolder.cursorViewPager));
			bannerHolder.cursorViewPager.setOffscreenPageLimit(limit);
			// Passes the design width and height, 1024 and 720 unless a subclass overrides
			// getOriginalW or getOriginalH.
			ViewSizer.setLinearSize(mContext, bannerHolder.cursorViewPager, getOriginalW(), getOriginalH(), null);
		}

	}
	
	@Override
	protected ViewHolder obtainViewHolder() {
		return new BannerViewHolder();
	}

	protected int getOriginalH() {
		return 720;
	}

	protected int getOriginalW() {
		return 1024;
	}

	/**
	 * Adds the pager reference to the base holder; obtainViewHolder returns this type for every
	 * row, so the casts above hold.
	 */
	protected class BannerViewHolder extends ViewHolder {
		CursorViewPager cursorViewPager;
	}

	public void onConfigViewPager(ViewPagerAdapter adapter) {
		
	}
	
	public void setViewPagerPageLimit(int limit){
		this.limit=limit;
	}
}
