/*
 * Binds CommodityListBean.Data items to rows by forwarding the BaseListAdapter hooks to an
 * AdapterListener supplied at construction. The listener chooses the layout, may provide its own
 * ViewHolder, and does all view lookup and data binding. With no listener, the binding hooks are
 * no-ops and layout and holder selection defer to the base class. No row is enabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.CommodityListBean;

import java.util.List;

public class CommodityAdapter extends BaseListAdapter<CommodityListBean.Data> {
    
    /**
     * Implemented by the screen that owns the list. A null return from obtainViewHolder means the
     * base class's holder is used.
     */
    public interface AdapterListener{
        int obtainLayoutID();
        ViewHolder obtainViewHolder();
        void OnInitViewHolder(ViewHolder holder, View view);
        void OnPaddingItemData(ViewHolder holder, CommodityListBean.Data bean, int position, View converView, boolean isScrolling);
    }

    /**
     * Is null after the layout-only constructor, and each hook checks it before calling through.
     */
    private AdapterListener mListener;
    
	public CommodityAdapter(Context context, List<CommodityListBean.Data> data, int layoutId) {
		super(context, data, layoutId);
	}
	
	public CommodityAdapter(Context context, List<CommodityListBean.Data> data, int layoutId, AdapterListener listener) {
        super(context, data, layoutId);
        mListener = listener;
    }
	
    /**
     * Hands -1 to the base class as the layout id. A non-null listener makes obtainLayoutID return
     * the listener's id instead. A null listener leaves the base class with that -1.
     */
    public CommodityAdapter(Context context, List<CommodityListBean.Data> data, AdapterListener listener) {
        super(context, data, -1);
        mListener = listener;
    }
	
    /**
     * Returns false for all positions, so no commodity row can be clicked or selected in a
     * ListView.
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
	public void OnPaddingItemData(ViewHolder holder, CommodityListBean.Data bean, int position, View converView, boolean isScrolling) {
	    if(mListener != null){
            mListener.OnPaddingItemData(holder, bean, position, converView, isScrolling);
        }
	}

	@Override
    protected int obtainLayoutID() {
        // A listener takes full precedence here, and whatever id it returns is used even if it is
        // -1.
        return mListener != null ? mListener.obtainLayoutID() : super.obtainLayoutID();
    }
	
	@Override
    protected ViewHolder obtainViewHolder() {
        // Falls back to the base holder both when there is no listener and when the listener
        // returns null.
        if(mListener != null){
            ViewHolder holder = mListener.obtainViewHolder();
            if(holder != null){
                return holder;
            }
        }
        return super.obtainViewHolder();
    }

}
