/*
 * Starts the all-comments screen for the current item with the same intent, extras and bottom-grow
 * transition as AllCommentsClickListener. ProductActionBar attaches this one to the comment count
 * label and the other to the top comment icon.
 */
package com.pridato.niunaiand.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class CommentsListClickListener implements View.OnClickListener {
    final ProductActionBar main;

    CommentsListClickListener(ProductActionBar main) {
        this.main = main;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(main.context, DetailActvity.class);
        intent.putExtra("title", "所有评论");
        intent.putExtra("fragment_index", 16);
        intent.putExtra("itemID", main.itemId);
        main.context.startActivity(intent);
        ((Activity) main.context).overridePendingTransition(R.anim.grow_fade_in_from_bottom, R.anim.no_animation);
    }

}
