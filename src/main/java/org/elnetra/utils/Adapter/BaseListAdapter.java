/*
 * Binds a List to a ListView through the holder pattern. getView inflates the row layout only when
 * no recycled view is offered. It then lets the subclass fill a new holder in OnInitViewHolder,
 * stores the holder as the view's tag, and calls OnPaddingItemData with isAddNew true. Recycled
 * views reuse their tagged holder and get isAddNew false.
 */
package org.elnetra.utils.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * 基于ListView
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private int mLayID;

    public BaseListAdapter(Context context, List<T> data, int layId) {
        mContext = context;
        mDatas = data;
        mLayID = layId;
    }

    /**
     * Only swaps the list reference; callers still need notifyDataSetChanged for the ListView to
     * redraw.
     */
    public void setData(List<T> mData) {
        mDatas = mData;

    }

    public abstract void OnInitViewHolder(ViewHolder holder, View preInflate);

    public abstract void OnPaddingItemData(ViewHolder holder, T data, int pos, View preInflate, boolean isAddNew);

    protected ViewHolder obtainViewHolder() {
        return new ViewHolder();
    }

    protected int obtainLayoutID() {
        return mLayID;
    }

    @Override
    public int getCount() {
        // Throws if the list was set to null.
        return mDatas.size();
    }

    @Override
    public Object getItem(int pos) {
        // Always null, so callers that need the item must read mDatas themselves.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup arg2) {
        View result;
        if (convertView == null) {
            // The row is inflated with no parent, so layout params from the row's root element are
            // not applied.
            result = LayoutInflater.from(mContext).inflate(obtainLayoutID(), null);
            ViewHolder holder = obtainViewHolder();
            OnInitViewHolder(holder, result);
            result.setTag(holder);
            OnPaddingItemData(holder, mDatas.get(pos), pos, result, true);
        } else {
            ViewHolder holder = (ViewHolder) convertView.getTag();
            result = convertView;
            OnPaddingItemData(holder, mDatas.get(pos), pos, result, false);
        }
        return result;
    }

    /**
     * Shared field set filled by subclasses in OnInitViewHolder; any field a layout lacks stays
     * null.
     */
    public static class ViewHolder {
        public TextView titleTxt;
        public TextView contentTxt;
        public ImageView logo;
        public ImageView logo1;
        public ImageView anim;
    }

}
