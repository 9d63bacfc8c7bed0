/*
 * Presents MyTryListBean.Data rows through BaseListAdapter and forwards each adapter hook to an
 * optional AdapterListener. The listener decides the row layout, may build the ViewHolder, and
 * populates the row views. When no listener is given, binding does nothing and layout and holder
 * creation fall back to the base class. Every row reports itself disabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.MyTryListBean;

import java.util.List;

public class MyTryAdapter extends BaseListAdapter<com.pridato.niunaiand.model.MyTryListBean.Data> {
    
    /**
     * Callback set that replaces this adapter's per-row behavior. obtainViewHolder may return null
     * to use the base class's holder.
     */
    public interface AdapterListener{
        int obtainLayoutID();
        ViewHolder obtainViewHolder();
        void OnInitViewHolder(ViewHolder holder, View view);
        void OnPaddingItemData(ViewHolder holder, com.pridato.niunaiand.model.MyTryListBean.Data bean, int position, View converView, boolean isScrolling);
    }

    /**
     * Set only by the two constructors that take a listener. It stays null otherwise.
     */
    private AdapterListener mListener;
    
	public MyTryAdapter(Context context, List<MyTryListBean.Data> data, int layoutId) {
		super(context, data, layoutId);
	}
	
	public MyTryAdapter(Context context, List<MyTryListBean.Data> data, int layoutId, AdapterListener listener) {
        super(context, data, layoutId);
        mListener = listener;
    }
	
    /**
     * Supplies -1 as the base layout id. obtainLayoutID below returns the listener's id whenever
     * the listener is non-null.
     */
    public MyTryAdapter(Context context, List<MyTryListBean.Data> data, AdapterListener listener) {
        super(context, data, -1);
        mListener = listener;
    }
	
    /**
     * With false for every position, a ListView treats none of these rows as clickable or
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
	public void OnPaddingItemData(ViewHolder holder, MyTryListBean.Data bean, int position, View converView, boolean isScrolling) {
	    // Does nothing without a listener, so rows built with the layout-only constructor are left
	    // as inflated.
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
        // Only a non-null holder from the listener wins. Otherwise the base class creates one.
        if(mListener != null){
            ViewHolder holder = mListener.obtainViewHolder();
            if(holder != null){
                return holder;
            }
        }
        return super.obtainViewHolder();
    }

}
