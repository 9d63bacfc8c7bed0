/*
 * Stand-in for CircleProgressBar of the materialloadingprogressbar library (not served): the round
 * material loading spinner that BaseLoadingFragment shows. It draws the support library's
 * CircularProgressDrawable, which spins while the bar is shown and stops when hidden or detached.
 */
package com.lsjwzh.widget.materialloadingprogressbar;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class CircleProgressBar extends ImageView {

	private CircularProgressDrawable progressDrawable;

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		progressDrawable = new CircularProgressDrawable(context);
		progressDrawable.setStyle(CircularProgressDrawable.LARGE);
		setImageDrawable(progressDrawable);
	}

	public void setShowArrow(boolean showArrow) {
		progressDrawable.setArrowEnabled(showArrow);
	}

	/**
	 * The arc cycles through these colours, one per turn.
	 */
	public void setColorSchemeResources(int... colorResIds) {
		int[] colors = new int[colorResIds.length];
		for (int i = 0; i < colorResIds.length; i++) {
			colors[i] = getResources().getColor(colorResIds[i]);
		}
		progressDrawable.setColorSchemeColors(colors);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		updateRunning();
	}

	@Override
	protected void onDetachedFromWindow() {
		progressDrawable.stop();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		updateRunning();
	}

	private void updateRunning() {
		// Called from the super constructor too, before the drawable exists.
		if (progressDrawable == null) {
			return;
		}
		if (isShown()) {
			progressDrawable.start();
		} else {
			progressDrawable.stop();
		}
	}
}
