package com.pridato.niunaiand.trialreport;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.pridato.main.core.image.BitmapScaler;
import com.pridato.main.layout.ImageLoadCallback;

/**
 * Picasso target for the picture of one content block. The picture is scaled to the width of its
 * frame, which takes the scaled height; once shown, a tap opens the picture viewer at position.
 */
class LogoLoadTarget implements Target {

    final TrialReportFragment fragment;
    final ImageHolder holder;
    final int position;

    LogoLoadTarget(TrialReportFragment fragment, ImageHolder holder, int position) {
        this.fragment = fragment;
        this.holder = holder;
        this.position = position;
        holder.target = this;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        Bitmap scaled = BitmapScaler.scaleToWidth(bitmap, holder.imageContainer.getWidth());
        holder.imageContainer.getLayoutParams().height = scaled.getHeight();
        holder.imageContainer.requestLayout();
        holder.logo.setImageBitmap(scaled);
        // Fades the picture in and hides the loading animation.
        new ImageLoadCallback(holder).onSuccess();
        holder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.showPictures(position);
            }
        });
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // The picture stays hidden and the loading animation keeps running.
        holder.logo.setVisibility(View.GONE);
        holder.anim.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        // A recycled row must not show the previous picture while this one loads.
        holder.logo.setImageBitmap(null);
        holder.anim.setVisibility(View.VISIBLE);
    }
}
