/*
 * Keeps direct references to a row's views so binding needs no lookups. The fields are
 * package-visible so other classes of the package, such as ImageLoadCallback, can read them, and
 * owner ties the holder to its fragment.
 */
package com.pridato.niunaiand.category.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.niunaiand.R;

/**
 * Looks up the views of one category_weekly_class_item row once.
 */
class WeeklyClassViewHolder extends RecyclerView.ViewHolder {

    final WeeklyClassFragment owner;
    View rootView;

    View leftPanel;
    View middlePanel;
    View rightPanel;
    TextView titleView;
    TextView subtitleView;
    ImageView loadingIcon;
    ImageView cover;
    View divider;
    FrameLayout frame;

    /**
     * An id missing from the inflated layout leaves its field null. The casts throw
     * ClassCastException if the layout uses other view types.
     */
    public WeeklyClassViewHolder(WeeklyClassFragment owner, View rootView) {
        super(rootView);
        this.owner = owner;
        this.rootView = rootView;
        leftPanel = rootView.findViewById(R.id.weekly_class_left);
        middlePanel = rootView.findViewById(R.id.weekly_class_middle);
        rightPanel = rootView.findViewById(R.id.weekly_class_right);
        titleView = (TextView) rootView.findViewById(R.id.weekly_class_title);
        subtitleView = (TextView) rootView.findViewById(R.id.weekly_class_subtitle);
        loadingIcon = (ImageView) rootView.findViewById(R.id.weekly_class_loading);
        cover = (ImageView) rootView.findViewById(R.id.weekly_class_cover);
        // The ripple and the click go on the divider, which lies over the whole row.
        divider = rootView.findViewById(R.id.weekly_class_divider);
        frame = (FrameLayout) rootView.findViewById(R.id.weekly_class_frame);
    }
}
