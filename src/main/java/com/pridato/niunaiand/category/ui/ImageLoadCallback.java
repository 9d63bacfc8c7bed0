package com.pridato.niunaiand.category.ui;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;

import com.squareup.picasso.Callback;
import com.pridato.niunaiand.model.WeeklyClassBean;

/**
 * Picasso callback for one weekly class cover: the loading icon goes once the cover has loaded,
 * and keeps turning when it fails.
 */
class ImageLoadCallback implements Callback {
    final WeeklyClassFragment owner;
    final WeeklyClassViewHolder holder;
    final WeeklyClassBean.Data data;

    ImageLoadCallback(WeeklyClassFragment owner, WeeklyClassViewHolder holder, WeeklyClassBean.Data data) {
        this.owner = owner;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onSuccess() {
        ((AnimationDrawable) holder.loadingIcon.getDrawable()).stop();
        holder.loadingIcon.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
    }
}
