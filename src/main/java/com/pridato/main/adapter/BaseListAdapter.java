/*
 * Generic ListView adapter that inflates one row layout and leaves binding to subclasses. A new
 * row gets a ViewHolder, one-time setup in OnInitViewHolder, the holder stored as the view's tag,
 * then OnPaddingItemData with isInit true; a recycled row reuses its tagged holder and is bound
 * again with isInit false. The item count is the size of the data list.
 */
package com.pridato.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    private int mLayID;
    protected List<T> mDatas;

    public void setData(List<T> mDatas) {
        this.mDatas = mDatas;
    }

    public BaseListAdapter(Context mContext, List<T> mDatas, int mLayID) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.mLayID = mLayID;
    }

    public int getCount() {
        // Throws if the list is null; setData swaps the list but does not refresh the view.
        return mDatas.size();
    }

    public Object getItem(int position) {
        // Always null, and getItemId always returns 0, so callers get no item or id from the
        // adapter.
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View convertView2 = convertView;
        if (convertView == null) {
            // Inflated with a null parent, so layout params declared on the row's root are not
            // applied.
            convertView2 = LayoutInflater.from(mContext).inflate(
                    obtainLayoutID(), null);
            ViewHolder holder = obtainViewHolder();
            OnInitViewHolder(holder, convertView2);
            convertView2.setTag(holder);
            OnPaddingItemData(holder, mDatas.get(position), position,
                    convertView2, true);
        } else {
            ViewHolder holder = (ViewHolder) convertView2.getTag();
            OnPaddingItemData(holder, mDatas.get(position), position,
                    convertView2, false);
        }
        return convertView2;
    }

    protected int obtainLayoutID() {
        return mLayID;
    }

    /**
     * Subclasses override this to return a holder subclass with extra view fields.
     */
    protected ViewHolder obtainViewHolder() {
        return new ViewHolder();
    }

    public abstract void OnInitViewHolder(ViewHolder holder, View root);

    public abstract void OnPaddingItemData(ViewHolder holder, T data,
                                           int position, View root, boolean isInit);

    /**
     * Shared slots for common row views; subclasses fill them in OnInitViewHolder.
     */
    public static class ViewHolder {
        public TextView titleTxt, contentTxt;
        public ImageView logo, anim, logo1;
    }

}
