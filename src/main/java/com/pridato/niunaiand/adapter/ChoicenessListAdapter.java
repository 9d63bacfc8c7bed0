/*
 * Adapts a list of ChoicenessListBean.Data rows through BaseListAdapter and hands each per-row
 * hook to an optional AdapterListener. When a listener is set, it supplies the layout id and the
 * holder, then finds and fills the views. Without a listener, the fill hooks do nothing and the
 * layout and holder come from the base class. Every row reports itself as disabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.ChoicenessListBean;

import java.util.List;

public class ChoicenessListAdapter extends BaseListAdapter<ChoicenessListBean.Data> {
    
    /**
     * Callbacks that take over the four hooks overridden below. obtainViewHolder may return null
     * to keep the base class's holder.
     */
    public interface AdapterListener{
        int obtainLayoutID();
        ViewHolder obtainViewHolder();
        void OnInitViewHolder(ViewHolder holder, View view);
        void OnPaddingItemData(ViewHolder holder, ChoicenessListBean.Data bean, int position, View converView, boolean isScrolling);
    }

    /**
     * Stays null unless a listener-taking constructor set it, and it is checked before every
     * delegation.
     */
    private AdapterListener mListener;
    
	/**
	 * Leaves mListener null, so both fill hooks do nothing and the layout and holder come from the
	 * base class.
	 */
	public ChoicenessListAdapter(Context context, List<ChoicenessListBean.Data> data, int layoutId) {
		super(context, data, layoutId);
	}
	
	public ChoicenessListAdapter(Context context, List<ChoicenessListBean.Data> data, int layoutId, AdapterListener listener) {
        super(context, data, layoutId);
        mListener = listener;
    }
	
    /**
     * Passes -1 to the base class in place of a layout id. With a non-null listener,
     * obtainLayoutID below returns the listener's value instead.
     */
    public ChoicenessListAdapter(Context context, List<ChoicenessListBean.Data> data, AdapterListener listener) {
        super(context, data, -1);
        mListener = listener;
    }
	
    /**
     * Because false is returned for every position, a ListView treats no row as clickable or
     * selectable.
     */
    public boolean isEnabled(int position) {
        return false;
    }
	
	@Override
	public void OnInitViewHolder(ViewHolder holder, View view) {
	    if(mListener != null){
            mListener.OnInitViewHolder(holder, view);
        }
	}

	@Override
	public void OnPaddingItemData(ViewHolder holder, ChoicenessListBean.Data bean, int position, View converView, boolean isScrolling) {
	    if(mListener != null){
            mListener.OnPaddingItemData(holder, bean, position, converView, isScrolling);
        }
	}

	@Override
    protected int obtainLayoutID() {
        return mListener != null ? mListener.obtainLayoutID() : super.obtainLayoutID();
    }
	
	@Override
    protected ViewHolder obtainViewHolder() {
        // A null holder from the listener does not replace the base class's holder, because
        // control falls through to super.
        if(mListener != null){
            ViewHolder holder = mListener.obtainViewHolder();
            if(holder != null){
                return holder;
            }
        }
        return super.obtainViewHolder();
    }

}
