/*
 * Adapts a list of WeeklyDetailsBean.Data rows by handing holder creation, layout choice, holder
 * setup and row binding to an optional AdapterListener, and falls back to BaseListAdapter's own
 * behaviour wherever no listener is set. Every row reports itself disabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.WeeklyDetailsBean;

import java.util.List;

public class WeeklyDetailsListAdapter extends
		BaseListAdapter<WeeklyDetailsBean.Data> {
	/**
	 * Callbacks that the adapter's overridden hooks forward to when a listener was passed to a
	 * constructor.
	 */
	public interface AdapterListener {
		/**
		 * 
		 * @return a holder, or null to use the default one
		 */
		ViewHolder obtainViewHolder();

		int obtainLayoutID();

		void OnPaddingItemData(ViewHolder holder, WeeklyDetailsBean.Data item,
				int position, View view, boolean isComputeOnly);

		void OnInitViewHolder(ViewHolder holder, View view);
	}

	private AdapterListener mListener;
	

	public WeeklyDetailsListAdapter(Context context,
			List<WeeklyDetailsBean.Data> beans, int layoutId) {
		super(context, beans, layoutId);
	}

	public WeeklyDetailsListAdapter(Context context,
			List<WeeklyDetailsBean.Data> beans, AdapterListener listener) {
		// Passes -1 as the layout id; with a non-null listener the layout comes from the
		// listener's obtainLayoutID instead.
		super(context, beans, -1);
		this.mListener = listener;
	}

	public WeeklyDetailsListAdapter(Context context,
			List<WeeklyDetailsBean.Data> beans, int layoutId,
			AdapterListener listener) {
		super(context, beans, layoutId);
		this.mListener = listener;
	}

	@Override
	public void OnInitViewHolder(ViewHolder holder, View view) {
		if (mListener != null)
			mListener.OnInitViewHolder(holder, view);
	}

	@Override
	public void OnPaddingItemData(ViewHolder holder,
			WeeklyDetailsBean.Data item, int position, View view,
			boolean isComputeOnly) {
		if (mListener != null)
			mListener.OnPaddingItemData(holder, item, position, view,
					isComputeOnly);
	}

	@Override
	protected ViewHolder obtainViewHolder() {
		ViewHolder holder = null;
		if (mListener != null) {
			holder = mListener.obtainViewHolder();
			if (holder == null)
				holder = super.obtainViewHolder();
		} else
			holder = super.obtainViewHolder();
		return holder;
	}

	@Override
	protected int obtainLayoutID() {
		// A listener's layout id wins even over the layoutId given to the constructor.
		return mListener != null ? mListener.obtainLayoutID() : super
				.obtainLayoutID();
	}
	
	/**
	 * Reports false for every position, so the list treats no row as selectable or clickable.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}
	
}
