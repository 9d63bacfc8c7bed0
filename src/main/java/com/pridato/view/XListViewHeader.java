/*
 * Pull-down header whose inflated container starts at height 0 and is stretched by
 * setVisiableHeight; with bottom gravity the content stays pinned to the bottom edge as it grows.
 * setState swaps between the arrow and the progress bar and flips the arrow with two 180 ms
 * rotations. getVisiableHeight reports the container's laid-out height, so it trails a
 * setVisiableHeight call until the next layout pass.
 */
package com.pridato.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridato.library_main.R;

public class XListViewHeader extends LinearLayout {
	private LinearLayout container;
	private ImageView arrowView;
	private ProgressBar progressBar;
	private TextView hintTextView;
	private int state = 0;

	private Animation rotateUpAnim;
	private Animation rotateDownAnim;

	private final int animDuration = 180;

	public XListViewHeader(Context context) {
		super(context);
		initView(context);
	}

	public XListViewHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutParams lp = new LayoutParams(LayoutParams.FILL_PARENT, 0);
		container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		addView(container, lp);
		setGravity(Gravity.BOTTOM);

		// Found through this view because the inflated container is already a child.
		arrowView = (ImageView) findViewById(R.id.xlistview_header_arrow);
		hintTextView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
		progressBar = (ProgressBar) findViewById(R.id.xlistview_header_progressbar);

		rotateUpAnim = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateUpAnim.setDuration(animDuration);
		// Fill-after keeps the arrow at its end angle once a rotation finishes, so it stays
		// flipped until rotateDownAnim or clearAnimation runs.
		rotateUpAnim.setFillAfter(true);
		rotateDownAnim = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotateDownAnim.setDuration(animDuration);
		rotateDownAnim.setFillAfter(true);
	}

	public int getVisiableHeight() {
		return container.getHeight();
	}

	public void setState(int state) {
		// Repeating the current state returns early, so animations are not restarted. Any value
		// other than 2 shows the arrow; values outside 0 to 2 change only visibility and are still
		// stored.
		if (state == this.state)
			return;

		if (state == 2) {
			arrowView.clearAnimation();
			arrowView.setVisibility(View.INVISIBLE);
			progressBar.setVisibility(View.VISIBLE);
		} else {
			arrowView.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.INVISIBLE);
		}

		switch (state) {
		case 1:
			if (this.state != 1) {
				arrowView.clearAnimation();
				arrowView.startAnimation(rotateUpAnim);
				hintTextView.setText(R.string.xlistview_header_hint_ready);
			}
			break;
		case 0:
			// Going back from 1 reverses the flip; coming from 2 the arrow was hidden and cleared,
			// so it reappears unrotated.
			if (this.state == 1) {
				arrowView.startAnimation(rotateDownAnim);
			}
			if (this.state == 2) {
				arrowView.clearAnimation();
			}
			hintTextView.setText(R.string.xlistview_header_hint_normal);
			break;
		case 2:
			hintTextView.setText(R.string.xlistview_header_hint_loading);
			break;
		}

		this.state = state;
	}

	/** 调整高度来进行挤压或扩张 */
	public void setVisiableHeight(int height) {
		// Negative heights are clamped to 0, fully collapsing the container.
		if (height < 0)
			height = 0;
		LinearLayout.LayoutParams lp =
				(LinearLayout.LayoutParams) container.getLayoutParams();
		lp.height = height;
		container.setLayoutParams(lp);
	}
}
