/*
 * Receives Picasso load callbacks for one content row and switches that row between a looping
 * loading animation and the logo. Before loading and on failure the animation is restarted; on
 * success the bitmap is scaled to the frame's width, the frame is resized to the scaled height,
 * and the logo fades in and becomes clickable to open the image dialog at this row's position. The
 * constructor stores the new target on the holder.
 */
package com.pridato.niunaiand.mytry;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.pridato.main.core.image.BitmapScaler;
import com.pridato.main.dialog.ImageDialog;

public class LogoLoadTarget implements Target {

	ContentViewHolder holder;
	/**
	 * Index of this row's picture in the pager adapter's list, used when the dialog opens.
	 */
	int position;
	private Bitmap bitmap;
	final TryDetailFragment fragment;
	ImageDialog dialog;

	public LogoLoadTarget(TryDetailFragment fragment, ContentViewHolder holder, int position) {
		this.fragment = fragment;
		this.holder = holder;
		this.position = position;
		holder.target = this;
	}
	@Override
	public void onBitmapFailed(Drawable errorDrawable) {
		// On failure the logo is hidden and the loading animation replayed.
		if (holder.logo != null) {
			holder.logo.setVisibility(View.GONE);
		}
		if (holder.anim != null) {
			holder.anim.setVisibility(View.VISIBLE);
			AnimationDrawable imageAnimation = (AnimationDrawable) holder.anim
					.getDrawable();
			if (imageAnimation != null) {
				// Stopping first makes start replay the animation, since start has no effect on an
				// AnimationDrawable that is already running.
				if (imageAnimation.isRunning()) {
					imageAnimation.stop();
				}
				imageAnimation.start();
			}
		}
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		// The bitmap is ignored unless both the logo and animation views exist.
		if (holder.logo != null && holder.anim != null) {
			holder.logo
					.setOnClickListener(new LogoClickListener2(this));
			// A 200 ms fade from fully transparent to opaque, slowing toward the end.
			AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
			animation.setDuration(200);
			animation.setInterpolator(new DecelerateInterpolator());
			animation
					.setAnimationListener(new HideAnimationListener(this));
			holder.logo.startAnimation(animation);
			holder.logo.setVisibility(View.VISIBLE);
			int width = holder.frame.getWidth();
			// A null bitmap still leaves the logo visible and clickable, without setting its image
			// or resizing the frame.
			if (bitmap != null) {
				// scale to the container width and let the container take the scaled height
				this.bitmap = BitmapScaler.scaleToWidth(bitmap, width);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT, this.bitmap.getHeight());
				holder.frame.setLayoutParams(params);
				holder.logo.setImageBitmap(this.bitmap);
			}
			// The scaled bitmap is not kept once it is handed to the view.
			this.bitmap = null;
		}
	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {
		if (holder.logo != null) {
			// Clears any earlier image before the new load starts.
			holder.logo.setImageBitmap(null);
		}
		if (holder.anim != null) {
			holder.anim.setVisibility(View.VISIBLE);
			AnimationDrawable imageAnimation = (AnimationDrawable) holder.anim
					.getDrawable();
			if (imageAnimation != null) {
				if (imageAnimation.isRunning()) {
					imageAnimation.stop();
				}
				imageAnimation.start();
			}
		}
	}
}
