/*
 * Inserts one header row into a list of items, so the adapter reports one more row than the data
 * holds. The header sits at position mIndex. Rows before it map straight to data indexes, and rows
 * after it map to position minus one. A holder's type field marks whether a view is the header or
 * an item, so a recycled header view is never reused for an item.
 */
package org.elnetra.utils.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 在ListView头部添加某些东西
 */
public abstract class TopLayoutAdapter<T> extends BaseAdapter {
    /**
     * When true, the first inflated header view is kept in topRoot and returned again for later
     * header requests.
     */
    protected boolean cache = true;
    private int mTopLayID;
    private int mContentLayID;
    protected Context mContext;
    private List<T> mDatas;
    private Object topData;
    private View topRoot;
    /**
     * Header position, zero by default. It should stay within 0 to the data size so that every
     * data index is reached.
     */
    private int mIndex = 0;

    public TopLayoutAdapter(Context context, List<T> data, int topLayId, int contentLayId, Object tData) {
        mContext = context;
        mDatas = data;
        mTopLayID = topLayId;
        mContentLayID = contentLayId;
        topData = tData;
    }

    public void setData(List<T> mData) {
        mDatas = mData;

    }

    public abstract void OnInitViewHolder(ViewHolder holder, View preInflate);

    public abstract void OnInitTopViewHolder(ViewHolder holder, View preInflate);

    public abstract void OnPaddingTopItemData(ViewHolder holder, Object topData, int pos);

    public abstract void OnPaddingItemData(ViewHolder holder, T data, int pos, View preInflate, boolean isAddNew);

    protected ViewHolder obtainViewHolder() {
        return new ViewHolder();
    }

    @Override
    public int getCount() {
        // 多出的一项是头部
        return mDatas.size() + 1;
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup arg2) {
        View result;
        // The header is bound through OnPaddingTopItemData on every request, whether or not it was
        // freshly inflated.
        if (pos == mIndex) {
            ViewHolder holder;
            if (topRoot != null && cache) {
                holder = (ViewHolder) topRoot.getTag();
                result = topRoot;
            } else {
                topRoot = LayoutInflater.from(mContext).inflate(mTopLayID, null);
                result = topRoot;
                holder = obtainViewHolder();
                OnInitTopViewHolder(holder, topRoot);
                result.setTag(holder);
            }
            holder.type = ViewHolder.TOP_VIEW;
            OnPaddingTopItemData(holder, topData, pos);
        } else {
            ViewHolder holder;
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = null;
            }
            result = convertView;
            // A recycled view tagged as the header must not be reused for an item, so a new item
            // view is inflated instead.
            if (result == null || (holder != null && holder.type == ViewHolder.TOP_VIEW)) {
                result = LayoutInflater.from(mContext).inflate(mContentLayID, null);
                holder = obtainViewHolder();
                OnInitViewHolder(holder, result);
                result.setTag(holder);
                holder.type = ViewHolder.ITEM_VIEW;
                // Example with mIndex 2: positions 0 and 1 read items 0 and 1, position 2 is the
                // header, and position 3 reads item 2.
                if (pos < mIndex) {
                    OnPaddingItemData(holder, mDatas.get(pos), pos, result, true);
                } else if (pos > mIndex) {
                    OnPaddingItemData(holder, mDatas.get(pos - 1), pos, result, true);
                }
            } else {
                // The type is reset to item so a later recycle check sees the right kind.
                holder = (ViewHolder) result.getTag();
                holder.type = ViewHolder.ITEM_VIEW;
                if (pos < mIndex) {
                    OnPaddingItemData(holder, mDatas.get(pos), pos, result, false);
                } else if (pos > mIndex) {
                    OnPaddingItemData(holder, mDatas.get(pos - 1), pos, result, false);
                }
            }
        }

        return result;
    }

    /**
     * Callers need notifyDataSetChanged after changing the header position.
     */
    public void setTopIndex(int topIndex) {
        this.mIndex = topIndex;
    }

    /**
     * Base holder for both row kinds; subclasses add their own view fields, and type is set by
     * getView.
     */
    public class ViewHolder {
        public static final int TOP_VIEW = 1;
        public static final int ITEM_VIEW = 2;
        int type;
    }

}
