/*
 * Feeds ListBean.Data items into BaseListAdapter and moves layout choice, holder creation, view
 * lookup and row binding out to an AdapterListener. Each hook first checks whether a listener
 * exists. If one does, its answer is used (a null holder excepted). Otherwise binding is skipped
 * and layout and holder come from the base class. All rows are reported as disabled.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.model.ListBean;

import java.util.List;

public class ListAdapter extends BaseListAdapter<ListBean.Data> {

    /**
     * The four hooks a caller implements to control how a ListBean.Data row is built and filled.
     */
    public interface AdapterListener {
        int obtainLayoutID();
        ViewHolder obtainViewHolder();
        void OnInitViewHolder(ViewHolder holder, View view);
        void OnPaddingItemData(ViewHolder holder, ListBean.Data bean, int position, View converView, boolean isScrolling);
    }

    /**
     * Null after the two-argument-plus-layout constructor. Every hook checks it before delegating.
     */
    private AdapterListener mListener;

    public ListAdapter(Context context, List<ListBean.Data> data, int layoutId) {
        super(context, data, layoutId);
    }

    public ListAdapter(Context context, List<ListBean.Data> data, int layoutId, AdapterListener listener) {
        super(context, data, layoutId);
        mListener = listener;
    }

    /**
     * Uses -1 as the base layout id. The listener's obtainLayoutID result replaces it whenever the
     * listener is non-null.
     */
    public ListAdapter(Context context, List<ListBean.Data> data, AdapterListener listener) {
        super(context, data, -1);
        mListener = listener;
    }

    @Override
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
    public void OnPaddingItemData(ViewHolder holder, ListBean.Data bean, int position, View converView, boolean isScrolling) {
        // Forwards every argument unchanged, so all binding logic lives in the listener.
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
        // A listener returning null for the holder leaves the base class's holder in place.
        if (mListener != null) {
            ViewHolder holder = mListener.obtainViewHolder();
            if (holder != null) {
                return holder;
            }
        }
        return super.obtainViewHolder();
    }

}
