/*
 * Touch listener on a content row's card that reveals or hides the delete area with a horizontal
 * swipe. A leftward move of more than 20 px shifts the content left by 96 dp, shows
 * swipeDeleteLayout and attaches a DeleteItemClickListener. A rightward move of the same size
 * undoes this. The position it stores is read by DeleteItemClickListener to choose the entry to
 * remove.
 */
package com.pridato.niunaiand.trialreport;

import android.view.MotionEvent;
import android.view.View;

import com.pridato.main.layout.DensityUtils;

class SwipeDeleteTouchListener implements android.view.View.OnTouchListener {

	private float downX;
	private float moveX;
	/**
	 * The adapter position plus one; the delete listener removes index position - 1.
	 */
	int position;
	private float upX;
	private android.view.View.OnClickListener deleteClickListener;
	private int minWidth;
	private android.widget.LinearLayout.LayoutParams showParams;
	private android.widget.LinearLayout.LayoutParams hideParams;
	private ReportViewHolder holder;
	final ReportEditFragment fragment;

	public SwipeDeleteTouchListener(ReportEditFragment reportEditFragment, ReportViewHolder viewHolder, int i) {
		this.fragment = reportEditFragment;
		
		minWidth = 96;

		deleteClickListener = new DeleteItemClickListener(this);
		holder = viewHolder;
		position = i;
		// A fresh listener starts with the delete area hidden unless it is INVISIBLE.
		if (holder != null && holder.swipeDeleteLayout != null && View.INVISIBLE != holder.swipeDeleteLayout.getVisibility()) {
			holder.swipeDeleteLayout.setVisibility(View.GONE);
		}
	}

	public boolean onTouch(View view, MotionEvent motionevent) {
		switch (motionevent.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = motionevent.getX();
			// Returning false on down lets the card still handle the gesture as a normal click.
			return false;

		case MotionEvent.ACTION_UP:
			// For example, down at 300 and up at 250 gives 50, which is more than 20, so a
			// leftward swipe opens the delete area.
			upX = motionevent.getX();

			// swiping left reveals the delete button, swiping right hides it again
			if (Math.abs(downX) - Math.abs(upX) > 20) {

				if (View.GONE == this.holder.swipeDeleteLayout.getVisibility()) {
					// Layout params are built once per listener and reused for later swipes.
					if (showParams == null) {
						showParams = new android.widget.LinearLayout.LayoutParams(0, DensityUtils.dpToPx(fragment.getActivity(),
								96));
						showParams.weight = 1;
						// The negative left margin of 96 dp slides the content over to make room
						// for the delete area.
						showParams.setMargins(-DensityUtils.dpToPx(fragment.getActivity(), 96), 0, 0, 0);
					}
					holder.swipeContentLayout.setLayoutParams(showParams);
					holder.swipeDeleteLayout.setVisibility(View.VISIBLE);
					holder.swipeDeleteLayout.setOnClickListener(deleteClickListener);
					// Returning true consumes the up event, so the card's click listener does not
					// fire for this swipe.
					return true;
				}
			} else if (Math.abs(upX) - Math.abs(downX) > 20) {

				if (View.VISIBLE == this.holder.swipeDeleteLayout.getVisibility()) {
					if (hideParams == null) {
						hideParams = new android.widget.LinearLayout.LayoutParams(0, DensityUtils.dpToPx(fragment.getActivity(),
								96));
						hideParams.weight = 1;
						hideParams.setMargins(0, 0, 0, 0);
					}
					holder.swipeContentLayout.setLayoutParams(hideParams);
					holder.swipeDeleteLayout.setVisibility(View.GONE);
					holder.swipeDeleteLayout.setOnClickListener(null);
					return true;
				}
			}
			// Moves of 20 px or less, or a swipe toward the side already showing, fall through so
			// the tap is handled as a click.
			return false;

		case MotionEvent.ACTION_MOVE:
			moveX = motionevent.getX();
			return false;

		}
		return false;

	}

}
