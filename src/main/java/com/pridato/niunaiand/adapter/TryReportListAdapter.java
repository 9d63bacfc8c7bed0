/*
 * Displays ReportListBean.Data items through BaseListAdapter and lets an AdapterListener take over
 * every per-row decision: layout id, holder creation, view lookup and binding. Each override
 * checks for the listener. If one is present, its result is used, except that a null holder falls
 * back to the base class. If none is present, binding is skipped and the base class supplies
 * layout and holder. No row is enabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.ReportListBean;

import java.util.List;

public class TryReportListAdapter extends BaseListAdapter<ReportListBean.Data> {

    /**
     * Callbacks that replace the adapter's per-row behavior. obtainViewHolder may return null to
     * keep the base class's holder.
     */
    public interface AdapterListener {
        int obtainLayoutID();

        ViewHolder obtainViewHolder();

        void OnInitViewHolder(ViewHolder holder, View view);

        void OnPaddingItemData(ViewHolder holder, ReportListBean.Data bean, int position,
                View converView, boolean isScrolling);
    }

    /**
     * Set by the two listener-taking constructors and null otherwise. The hooks check it before
     * every call.
     */
    private AdapterListener mListener;

    public TryReportListAdapter(Context context, List<ReportListBean.Data> data, int layoutId) {
        super(context, data, layoutId);
    }

    public TryReportListAdapter(Context context, List<ReportListBean.Data> data, int layoutId,
            AdapterListener listener) {
        super(context, data, layoutId);
        mListener = listener;
    }

    /**
     * Passes -1 to the base class as the layout id. A non-null listener makes obtainLayoutID
     * answer with its own id instead.
     */
    public TryReportListAdapter(Context context, List<ReportListBean.Data> data,
            AdapterListener listener) {
        super(context, data, -1);
        mListener = listener;
    }

    /**
     * Every position reports false, so a ListView treats no report row as clickable or selectable.
     */
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public void OnInitViewHolder(ViewHolder holder, View view) {
        if (mListener != null) {
            mListener.OnInitViewHolder(holder, view);
        }
    }

    @Override
    public void OnPaddingItemData(ViewHolder holder, ReportListBean.Data bean, int position,
            View converView, boolean isScrolling) {
        // Forwards position, row view and isScrolling unchanged, leaving all binding to the
        // listener.
        if (mListener != null) {
            mListener.OnPaddingItemData(holder, bean, position, converView, isScrolling);
        }
    }

    @Override
    protected int obtainLayoutID() {
        return mListener != null ? mListener.obtainLayoutID() : super.obtainLayoutID();
    }

    @Override
    protected ViewHolder obtainViewHolder() {
        // Only a non-null holder from the listener replaces the one the base class would create.
        if (mListener != null) {
            ViewHolder holder = mListener.obtainViewHolder();
            if (holder != null) {
                return holder;
            }
        }
        return super.obtainViewHolder();
    }

}
