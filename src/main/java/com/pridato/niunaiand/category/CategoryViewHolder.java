/*
 * Per-cell view cache for CategoryAdapter; itemView is the click target found in OnInitViewHolder.
 */
package com.pridato.niunaiand.category;

import android.view.View;

import com.pridato.main.adapter.BaseListAdapter.ViewHolder;

class CategoryViewHolder extends ViewHolder {
	final CategoryAdapter adapter;

	CategoryViewHolder(CategoryAdapter adapter) {
		this.adapter = adapter;
	}

	View itemView;
}
