/*
 * Connects TryListBean.Data items to BaseListAdapter and forwards each row hook to an
 * AdapterListener given at construction. The listener chooses the layout, may supply the
 * ViewHolder, and fills each row. With no listener, the binding hooks are empty and layout and
 * holder selection fall back to the base class. Every row is reported as disabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.TryListBean;

import java.util.List;

public class TryListAdapter extends BaseListAdapter<com.pridato.niunaiand.model.TryListBean.Data> {
    
    /**
     * Implemented by the owner to decide how each TryListBean.Data row is laid out and filled.
     */
    public interface AdapterListener{
        int obtainLayoutID();
        ViewHolder obtainViewHolder();
        void OnInitViewHolder(ViewHolder holder, View view);
        void OnPaddingItemData(ViewHolder holder, com.pridato.niunaiand.model.TryListBean.Data bean, int position, View converView, boolean isScrolling);
    }

    /**
     * Null unless passed to one of the listener constructors. Every hook checks it first.
     */
    private AdapterListener mListener;
    
	public TryListAdapter(Context context, List<TryListBean.Data> data, int layoutId) {
		super(context, data, layoutId);
	}
	
	public TryListAdapter(Context context, List<TryListBean.Data> data, int layoutId, AdapterListener listener) {
        super(context, data, layoutId);
        mListener = listener;
    }
	
    /**
     * Sends -1 to the base class as the layout id. When the listener is non-null, obtainLayoutID
     * returns the listener's id instead.
     */
    public TryListAdapter(Context context, List<TryListBean.Data> data, AdapterListener listener) {
        super(context, data, -1);
        mListener = listener;
    }
	
    /**
     * Returns false for all positions, so a ListView does not treat any row as clickable or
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
	public void OnPaddingItemData(ViewHolder holder, TryListBean.Data bean, int position, View converView, boolean isScrolling) {
	    // Without a listener nothing is bound, so rows keep whatever their layout inflated with.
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
        // A null holder from the listener is ignored in favor of the base class's holder.
        if(mListener != null){
            ViewHolder holder = mListener.obtainViewHolder();
            if(holder != null){
                return holder;
            }
        }
        return super.obtainViewHolder();
    }

}
