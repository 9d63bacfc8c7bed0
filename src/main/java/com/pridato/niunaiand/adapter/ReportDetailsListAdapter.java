/*
 * Lists ServerReportBean.Contents entries through BaseListAdapter while an AdapterListener
 * supplies the layout id, the ViewHolder, and the code that finds and fills row views. Each
 * override checks for the listener first. With one, it delegates (except when the listener returns
 * a null holder). Without one, it binds nothing and defers layout and holder choice to the base
 * class. No row is enabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.ServerReportBean;

import java.util.List;

public class ReportDetailsListAdapter extends BaseListAdapter<ServerReportBean.Contents> {
    
    /**
     * Hooks the owner implements to render one ServerReportBean.Contents entry per row.
     */
    public interface AdapterListener{
        int obtainLayoutID();
        ViewHolder obtainViewHolder();
        void OnInitViewHolder(ViewHolder holder, View view);
        void OnPaddingItemData(ViewHolder holder, ServerReportBean.Contents bean, int position, View converView, boolean isScrolling);
    }

    /**
     * Null unless a listener-taking constructor stored one, and each override checks it.
     */
    private AdapterListener mListener;
    
	public ReportDetailsListAdapter(Context context, List<ServerReportBean.Contents> data, int layoutId) {
		super(context, data, layoutId);
	}
	
	public ReportDetailsListAdapter(Context context, List<ServerReportBean.Contents> data, int layoutId, AdapterListener listener) {
        super(context, data, layoutId);
        mListener = listener;
    }
	
    /**
     * Gives the base class -1 rather than a layout id. A non-null listener makes obtainLayoutID
     * return its own id instead.
     */
    public ReportDetailsListAdapter(Context context, List<ServerReportBean.Contents> data, AdapterListener listener) {
        super(context, data, -1);
        mListener = listener;
    }
	
    /**
     * Every position returns false, so report rows cannot be clicked or selected in a ListView.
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
	public void OnPaddingItemData(ViewHolder holder, ServerReportBean.Contents bean, int position, View converView, boolean isScrolling) {
	    // Position, row view and isScrolling pass through untouched, and the listener alone
	    // decides how to use them.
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
        // A null holder from the listener falls through to the base class's holder.
        if(mListener != null){
            ViewHolder holder = mListener.obtainViewHolder();
            if(holder != null){
                return holder;
            }
        }
        return super.obtainViewHolder();
    }

}
