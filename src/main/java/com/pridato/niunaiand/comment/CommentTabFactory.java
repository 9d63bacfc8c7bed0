/*
 * Two-tab slide switch over comment lists, titled received and posted comments; every position
 * gets a new CommentListFragment2 built with an empty item id and type 0.
 */
package com.pridato.niunaiand.comment;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.pridato.main.slideswitch.SlideSwitchFragment;

public class CommentTabFactory extends SlideSwitchFragment {

    @Override
    public Fragment createFragment(int position) {
        return new CommentListFragment2("", 0);
    }

    @Override
    protected void bindTitles(TextView left, TextView right) {
        super.bindTitles(left, right);
        left.setText("收到的评论");
        right.setText("发表的评论");
    }
}
