/*
 * Holds one comment row's views: CommentListFragment.OnInitViewHolder finds them, and
 * OnPaddingItemData fills them with content, date and item name.
 */
package com.pridato.niunaiand.comment;

import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class CommentViewHolder extends BaseListAdapter.ViewHolder {
    final CommentListFragment owner;
    TextView contentView;
    TextView dateView;
    TextView itemNameView;
    
   	public CommentViewHolder(CommentListFragment fragment) {
   		owner= fragment;
	}
	
}
