/*
 * Holds the views of one post list row; PostListFragment fills these fields in OnInitViewHolder
 * and reads them in OnPaddingItemData, while logo and anim come from the base holder.
 */
package com.pridato.niunaiand.post.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class PostListViewHolder extends BaseListAdapter.ViewHolder {

    TextView titleView;
    TextView reviewView;
    TextView userNameView;
    ImageView avatarView;
    View rippleView;
    FrameLayout frameLayout;
    RelativeLayout itemLayout;
    final PostListFragment owner;

    PostListViewHolder(PostListFragment postListFragment) {
        this.owner = postListFragment;
    }

}
