/*
 * List adapter that shows one special top row at position mIndex among the data rows, so the count
 * is the data size plus one. The top row uses its own layout and topData and may be cached across
 * calls; data rows use the content layout. Each holder's type field tells a recycled top view from
 * an item view, so a top view is never bound as an item. Subclasses supply holder setup and
 * binding for both kinds of row.
 */
package com.pridato.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class TopLayoutAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private int mTopLayID, mContentLayID;
    private List<T> mDatas;
    /**
     * Position of the top row: rows before it map to mDatas[position] and rows after it to
     * mDatas[position - 1].
     */
    private int mIndex = 0;
    private Object topData;

    protected boolean cache = true;

    public TopLayoutAdapter(Context mContext, List<T> mDatas, int mTopLayID,
                            int mContentLayID, Object topData) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mTopLayID = mTopLayID;
        this.mContentLayID = mContentLayID;
        this.topData = topData;
    }

    public void setData(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    public void setTopIndex(int index) {
        this.mIndex = index;
    }

    public int getCount() {
        return mDatas.size() + 1;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Last inflated top view; reused on later calls only while cache is true.
     */
    private View topRoot;

    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View convertView2 = convertView;
        ViewHolder holder;
        if (position == mIndex) {
            // With cache on, the same top view is returned every time, whatever convertView is.
            if (this.topRoot != null && this.cache) {
                convertView2 = this.topRoot;
                holder = (ViewHolder) this.topRoot.getTag();
            } else {
                convertView2 = LayoutInflater.from(mContext).inflate(
                        mTopLayID, null);
                this.topRoot = convertView2;
                holder = obtainViewHolder();
                OnInitTopViewHolder(holder, convertView2);
                this.topRoot.setTag(holder);
            }
            // Marks the holder so that, if this view comes back as convertView for an item row, it
            // is not reused.
            holder.type = ViewHolder.TOP_VIEW;
            this.OnPaddingTopItemData(holder, topData, position);
        } else {
            holder = null;
            if (convertView2 != null) {
                holder = (ViewHolder) convertView2.getTag();
            }

            // The list may hand back the top view as convertView for an item row; dropping it
            // forces a fresh item view instead of binding an item into the top layout.
            if (holder != null && holder.type == ViewHolder.TOP_VIEW) {
                convertView2 = null;
            }

            if (convertView2 == null) {
                convertView2 = LayoutInflater.from(mContext).inflate(
                        mContentLayID, null);
                holder = obtainViewHolder();
                OnInitViewHolder(holder, convertView2);
                convertView2.setTag(holder);
                holder.type = ViewHolder.ITEM_VIEW;
                // Example with mIndex 2: position 1 binds mDatas[1] and position 3 binds
                // mDatas[2]; position 2 never reaches this branch.
                if (position < mIndex) {
                    OnPaddingItemData(holder, mDatas.get(position), position,
                            convertView2, true);
                } else if (position > mIndex) {
                    OnPaddingItemData(holder, mDatas.get(position - 1),
                            position, convertView2, true);
                }

            } else {
                holder = (ViewHolder) convertView2.getTag();
                holder.type = ViewHolder.ITEM_VIEW;
                if (position < mIndex) {
                    OnPaddingItemData(holder, mDatas.get(position), position,
                            convertView2, false);
                } else if (position > mIndex) {
                    OnPaddingItemData(holder, mDatas.get(position - 1),
                            position, convertView2, false);
                }
            }
        }

        return convertView2;
    }

    protected ViewHolder obtainViewHolder() {
        return new ViewHolder();
    }

    public abstract void OnInitTopViewHolder(ViewHolder holder, View root);

    public abstract void OnPaddingTopItemData(ViewHolder holder, Object data,
                                              int position);

    public abstract void OnInitViewHolder(ViewHolder holder, View root);

    public abstract void OnPaddingItemData(ViewHolder holder, T data,
                                           int position, View root, boolean isInit);

    /**
     * An inner, non-static class, so holders must be created through an adapter instance, as
     * obtainViewHolder does.
     */
    public class ViewHolder {
        public static final int TOP_VIEW = 1;
        public static final int ITEM_VIEW = 2;

        int type;
    }
}
