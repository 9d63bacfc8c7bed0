/*
 * Shows a list of CategoryListBean.Data items. OnInitViewHolder caches each row's title and logo
 * views in the holder, and OnPaddingItemData then writes the item's name into the cached title
 * view.
 */
package com.pridato.niunaiand.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.model.CategoryListBean;

import java.util.List;

public class CategoryAdapter extends BaseListAdapter<CategoryListBean.Data> {
	
	public CategoryAdapter(Context context, List<CategoryListBean.Data> data, int layoutId) {
		super(context, data, layoutId);
	}
	
	@Override
	public void OnInitViewHolder(ViewHolder holder, View view) {
		holder.titleTxt = (TextView)view.findViewById(R.id.titleTxt);
		holder.logo = (ImageView) view.findViewById(R.id.categoryLogo);
	}

	@Override
	public void OnPaddingItemData(ViewHolder holder, CategoryListBean.Data bean, int position, View converView, boolean isScrolling) {
		// Depends on OnInitViewHolder having already set titleTxt for this holder; if it has not,
		// setText is called on a null field.
		holder.titleTxt.setText(bean.getName());
	}

}
