/*
 * Keeps the row views that CommentListFragment2 looks up in OnInitViewHolder and fills in
 * OnPaddingItemData, together with the owning fragment.
 */
package com.pridato.niunaiand.comment;

import android.view.View;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class CommentViewHolder2 extends BaseListAdapter.ViewHolder {
    TextView userName;
    TextView content;
    TextView subtitle;
    TextView date;
    TextView floor;
    View divider;

    final CommentListFragment2 owner;

    CommentViewHolder2(CommentListFragment2 owner) {
        this.owner = owner;
    }
}
