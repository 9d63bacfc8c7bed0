/*
 * Picasso callback for loading a remote logo into the edit form. On failure it shows the
 * frame-animation view in the holder and restarts it. On success it fades the logo in and switches
 * the placeholder layout to the uploaded layout. When the fade ends, FadeOutAnimationListener
 * hides the animation view. Both methods work on the shared ReportEditViewHolder that
 * ReportEditFragment2 fills in during initViews.
 */
package com.pridato.niunaiand.trialreport;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.squareup.picasso.Callback;

public class LogoLoadCallback implements Callback {

    final ReportEditFragment2 fragment;

    /**
     * Holds the logo, anim, placeholderLayout and uploadedLayout views that the callbacks update.
     */
    ReportEditViewHolder holder;

    public LogoLoadCallback(final ReportEditFragment2 fragment, final ReportEditViewHolder viewHolder) {
        this.fragment = fragment;
        this.holder = viewHolder;
    }

    @Override
    public void onError() {

        // When anim is null, a failed load changes nothing.
        if (holder.anim != null) {
            if (holder.anim.getVisibility() != View.VISIBLE) {
                holder.anim.setVisibility(View.VISIBLE);
            }

            // The anim view must hold an AnimationDrawable, or this cast throws.
            AnimationDrawable ad = (AnimationDrawable) holder.anim
                    .getDrawable();
            if (ad != null) {
                // AnimationDrawable.start has no effect while the animation is running, so it is
                // stopped first to make it restart from the first frame.
                if (ad.isRunning()) {
                    ad.stop();
                }
                ad.start();

            }
        }
    }

    @Override
    public void onSuccess() {

        // Logo and anim must both be present; anim is needed because the fade listener hides it
        // later.
        if (holder != null && holder.logo != null && holder.anim != null) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);

            // The fade runs from alpha 0 to 1 over 200 ms and slows toward the end.
            alphaAnimation.setDuration(200);
            alphaAnimation.setInterpolator(new DecelerateInterpolator());
            alphaAnimation
                    .setAnimationListener(new FadeOutAnimationListener(this));

            holder.logo.startAnimation(alphaAnimation);

            if (holder.logo.getVisibility() != View.VISIBLE) {
                holder.logo.setVisibility(View.VISIBLE);
            }

            // GONE frees the placeholder's space, whereas initViews uses INVISIBLE before any
            // load.
            holder.placeholderLayout.setVisibility(View.GONE);
            holder.uploadedLayout.setVisibility(View.VISIBLE);

        }
    }

}
