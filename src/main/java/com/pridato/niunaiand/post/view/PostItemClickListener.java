/*
 * Opens DetailActvity for one list row, passing fragment_index 22 and the row's share id under the
 * "id" key that PostDetailFragment reads from its activity's intent.
 */
package com.pridato.niunaiand.post.view;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.ListBean;

class PostItemClickListener implements View.OnClickListener {
    final PostListFragment owner;
    final ListBean.Data data;

    PostItemClickListener(PostListFragment postListFragment, ListBean.Data data) {
        this.owner = postListFragment;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.getActivity(), DetailActvity.class);
        intent.putExtra("fragment_index", 22);
        intent.putExtra("id", this.data.getShareID());
        owner.startActivity(intent);
        // Called right after startActivity so the slide-from-right transition applies to that
        // launch.
        owner.getActivity().overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }
}
