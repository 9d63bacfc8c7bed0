/*
 * Picasso callback for one row's image load. On failure it shows the row's anim view and restarts
 * its frame animation. On success it fades the logo in over 200 ms, and FadeOutAnimationListener2
 * hides anim once that fade ends. When a row has both cover layouts, success also hides the
 * add-cover area and shows the image area.
 */
package com.pridato.niunaiand.trialreport;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.squareup.picasso.Callback;

public class ImageLoadCallback implements Callback {
	final ReportEditFragment fragment;
	ReportViewHolder holder;
	private boolean fadeIn;

	public ImageLoadCallback(ReportEditFragment fragment, ReportViewHolder holder) {
		fadeIn = false;
		this.fragment = fragment;
		this.holder = holder;
	}

	public ImageLoadCallback(ReportEditFragment fragment, ReportViewHolder holder, boolean flag) {
		fadeIn = false;
		this.fragment = fragment;
		this.holder = holder;
		fadeIn = flag;
	}

	/**
	 * Stopping a running AnimationDrawable before start() makes it play again from the first
	 * frame. If the drawable is null, anim is still made visible but nothing animates.
	 */
	public void onError() {
		if (holder.anim != null) {
			if (View.VISIBLE != holder.anim.getVisibility()) {
				holder.anim.setVisibility(View.VISIBLE);
			}
			AnimationDrawable animationDrawable = (AnimationDrawable) holder.anim.getDrawable();
			if (animationDrawable != null) {
				if (animationDrawable.isRunning()) {
					animationDrawable.stop();
				}
				animationDrawable.start();
			}
		}
	}

	public void onSuccess() {
		// All three views must exist or nothing happens. anim is required because the fade's end
		// listener hides it.
		if (holder != null && holder.logo != null && holder.anim != null) {
			AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
			alphaAnimation.setDuration(200L);
			alphaAnimation.setInterpolator(new DecelerateInterpolator());
			alphaAnimation.setAnimationListener(new FadeOutAnimationListener2(this));
			holder.logo.startAnimation(alphaAnimation);

			// The logo is made visible so the alpha fade is actually drawn.
			if (View.VISIBLE != holder.logo.getVisibility()) {
				holder.logo.setVisibility(View.VISIBLE);
			}

			// The swap depends on both layouts having been found in the inflated row layout.
			if (holder.coverLayout != null && holder.coverAddLayout != null) {
				holder.coverAddLayout.setVisibility(View.GONE);
				holder.coverLayout.setVisibility(View.VISIBLE);
			}
		}
	}

}
