/*
 * Renders MyTryDetailsBean.Product.Contents entries through BaseListAdapter and passes layout
 * choice, holder creation, view lookup and binding to an optional AdapterListener. A listener's
 * answers are used as given, except that a null holder falls back to the base class. Without a
 * listener, binding is skipped and layout and holder come from the base class. All rows are
 * reported as disabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.MyTryDetailsBean;

import java.util.List;

public class TryDetailsListAdapter extends BaseListAdapter<MyTryDetailsBean.Product.Contents>{

    /**
     * Per-row callbacks for the nested Product.Contents item type. Returning null from
     * obtainViewHolder keeps the base class's holder.
     */
    public interface AdapterListener{
        int obtainLayoutID();
        ViewHolder obtainViewHolder();
        void OnInitViewHolder(ViewHolder holder, View view);
        void OnPaddingItemData(ViewHolder holder, MyTryDetailsBean.Product.Contents bean, int position, View converView, boolean isScrolling);
    }

    /**
     * Remains null after the layout-only constructor, which turns both binding hooks into no-ops.
     */
    private AdapterListener mListener;
    
	public TryDetailsListAdapter(Context context, List<MyTryDetailsBean.Product.Contents> data, int layoutId) {
		super(context, data, layoutId);
	}
	
	public TryDetailsListAdapter(Context context, List<MyTryDetailsBean.Product.Contents> data, int layoutId, AdapterListener listener) {
        super(context, data, layoutId);
        mListener = listener;
    }
	
    /**
     * Uses -1 as the layout id passed up. The listener's obtainLayoutID result is what
     * obtainLayoutID returns when a listener is set, and a null listener leaves the base class
     * with -1.
     */
    public TryDetailsListAdapter(Context context, List<MyTryDetailsBean.Product.Contents> data, AdapterListener listener) {
        super(context, data, -1);
        mListener = listener;
    }
	
    /**
     * False for every position, so a ListView makes no detail row clickable or selectable.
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
	public void OnPaddingItemData(ViewHolder holder, MyTryDetailsBean.Product.Contents bean, int position, View converView, boolean isScrolling) {
	    if(mListener != null){
            mListener.OnPaddingItemData(holder, bean, position, converView, isScrolling);
        }
	}

	@Override
    protected int obtainLayoutID() {
        // The listener's id takes precedence, and the base class is consulted only when no
        // listener exists.
        return mListener != null ? mListener.obtainLayoutID() : super.obtainLayoutID();
    }
	
	@Override
    protected ViewHolder obtainViewHolder() {
        // Prefers the listener's holder but ignores a null one and lets the base class build it.
        if(mListener != null){
            ViewHolder holder = mListener.obtainViewHolder();
            if(holder != null){
                return holder;
            }
        }
        return super.obtainViewHolder();
    }

}
