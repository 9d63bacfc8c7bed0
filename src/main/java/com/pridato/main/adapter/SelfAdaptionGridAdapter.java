/*
 * Grid adapter base that keeps three sizing values from its constructor and routes row binding to
 * OnSelfPaddingItemData, which binds the row and returns an image address for it.
 */
package com.pridato.main.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

import java.util.List;

public abstract class SelfAdaptionGridAdapter<T> extends BaseListAdapter<T> {

	private int mOriginalW, mDifferW;
	private int rowNumber;
	private boolean isHD=true;
	
	public SelfAdaptionGridAdapter(Context mContext, List<T> mDatas,
			int mLayID,int layoutID, int mOriginalW, int mDifferW, int rowNumber) {
		super(mContext, mDatas, mLayID);
		this.mOriginalW = mOriginalW;
		this.mDifferW = mDifferW;
		this.rowNumber = rowNumber;
	}
	@Override
	public void OnPaddingItemData(ViewHolder holder, T data, int position,
			View root, boolean isInit) {
		
		String imageURI = OnSelfPaddingItemData(holder, data, position);

		if (holder.logo != null && StringUtils2.isEmpty(imageURI) == false) {
		}
	}

	/**
	 * Subclasses bind the row here and return its image address, or an empty value when there is
	 * none.
	 */
	public abstract String OnSelfPaddingItemData(ViewHolder holder, T data,
			int position);
	
	/**
	 * Always true, because isHD is private and only assigned at its declaration.
	 */
	protected boolean isImageHD(){
		return this.isHD;
	}

}
