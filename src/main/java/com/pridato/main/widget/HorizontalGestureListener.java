/*
 * Passes gestures on to the horizontal list. Down and fling go to the list's own handlers, and a
 * scroll adds the horizontal distance to the list's next offset and asks for a layout. Taps and
 * long presses are hit-tested against each child's on-screen bounds to fire the item listeners.
 * The adapter position is the list's left view index plus one plus the child index.
 */
package com.pridato.main.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {

	final HorizontalListView listView;

	HorizontalGestureListener(HorizontalListView listView) {
		this.listView = listView;
	}

	/**
	 * Compares the event's raw screen coordinates with the view's rectangle on screen, so the
	 * result does not depend on which view received the event.
	 */
	private boolean isTouchInView(MotionEvent e, View view) {
		Rect rect = new Rect();
		int[] pos = new int[2];
		view.getLocationOnScreen(pos);
		int left = pos[0];
		int right = left + view.getWidth();
		int top = pos[1];
		int bottom = top + view.getHeight();
		rect.set(left, top, right, bottom);
		return rect.contains((int) e.getRawX(), (int) e.getRawY());
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return listView.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
		return listView.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		int childCount = listView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = listView.getChildAt(i);
			if (isTouchInView(e, child)) {
				if (listView.onItemLongClickListener != null) {
					// Example: with leftViewIndex 4, the third child (i = 2) maps to position 7.
					listView.onItemLongClickListener.onItemLongClick(listView, child, listView.leftViewIndex + 1
							+ i, listView.adapter.getItemId(i
							+ (listView.leftViewIndex + 1)));
				}
				break;
			}
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		// The offset changes under the list's lock, the same monitor the data observer holds when
		// setting its flag.
		synchronized (listView) {
			listView.nextX += (int) distanceX;
		}
		listView.requestLayout();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			if (isTouchInView(e, child)) {
				if (listView.onItemClickListener != null) {
					listView.onItemClickListener.onItemClick(listView, child, listView.leftViewIndex + 1
							+ i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}
				if (listView.onItemSelectedListener != null) {
					listView.onItemSelectedListener.onItemSelected(listView, child, listView.leftViewIndex + 1
							+ i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
				}
				break;
			}
		}
		// Returns true even when no child was hit, so every confirmed tap counts as consumed.
		return true;
	}
}
