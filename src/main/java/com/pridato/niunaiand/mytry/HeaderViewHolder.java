/*
 * List view holder that only records its TryDetailFragment and adds no views.
 */
package com.pridato.niunaiand.mytry;

import com.pridato.main.adapter.BaseListAdapter.ViewHolder;

public class HeaderViewHolder extends ViewHolder {
	final TryDetailFragment owner;
	protected HeaderViewHolder(TryDetailFragment f) {
		super();
		this.owner=f;
	}
	
}
