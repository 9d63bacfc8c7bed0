package com.pridato.main.layout;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.pridato.main.adapter.BaseListAdapter;
import com.squareup.picasso.Callback;

/**
 * Picasso callback for a row's image. On failure it replays the frame animation in holder.anim;
 * on success it fades holder.logo in and hides the animation once the fade ends.
 */
public class ImageLoadCallback implements Callback {

	final BaseListAdapter.ViewHolder holder;

	public ImageLoadCallback(BaseListAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess() {
		if (holder.logo != null && holder.anim != null) {
			AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
			alphaAnimation.setDuration(200L);
			alphaAnimation.setInterpolator(new DecelerateInterpolator());
			alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					holder.anim.setVisibility(View.GONE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			holder.logo.startAnimation(alphaAnimation);
			holder.logo.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onError() {
		if (holder.anim != null) {
			holder.anim.setVisibility(View.VISIBLE);
			// Stopping first makes start() replay from the first frame.
			if (holder.anim.getDrawable() instanceof AnimationDrawable) {
				AnimationDrawable animationDrawable = (AnimationDrawable) holder.anim.getDrawable();
				animationDrawable.stop();
				animationDrawable.start();
			}
		}
	}
}
