/*
 * A sticky scroll view that decides, for each gesture, whether to take touches away from its
 * children. The choice depends on drag direction and on whether the gesture began at the top or
 * the view is at the bottom. dispatchTouchEvent records the position and scroll at down and
 * classifies every move, and onInterceptTouchEvent acts on that class.
 */
package com.pridato.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class TouchChangeScrollView extends StickyScrollView {

	private float touchDownY = 0;
	private int touchScrollY = 0;
	private TouchDirection touchDirection;

	public TouchChangeScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			touchDownY = ev.getY();
			touchScrollY = getScrollY();
			this.touchDirection = TouchDirection.TOUCH_NORMAL;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			float moveY = ev.getY();
			int scrollY = getScrollY();
			// The top cases use the scroll saved at down, while the bottom cases use the current
			// scroll. At the top, a downward drag leaves the touch with the children, and an
			// upward drag is taken by this view.
			if (moveY >= touchDownY && touchScrollY <= 0) {
				this.touchDirection = TouchDirection.TOUCH_TOP_DOWE;
			} else if (moveY < touchDownY && touchScrollY <= 0) {
				this.touchDirection = TouchDirection.TOUCH_TOP_UP;
			} else if (moveY <= touchDownY && (getHeight() + scrollY) >= computeVerticalScrollRange()) {
				this.touchDirection = TouchDirection.TOUCH_BOTTOM_UP;
			} else if (moveY > touchDownY && (getHeight() + scrollY) >= computeVerticalScrollRange()) {
				this.touchDirection = TouchDirection.TOUCH_BOTTOM_DOWE;
			} else {
				this.touchDirection = TouchDirection.TOUCH_SCROLL;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (this.touchDirection == TouchDirection.TOUCH_SCROLL) {
			return super.onInterceptTouchEvent(ev);
		} else if (this.touchDirection == TouchDirection.TOUCH_TOP_UP
				|| this.touchDirection == TouchDirection.TOUCH_BOTTOM_DOWE) {
			return true;
		} else if (this.touchDirection == TouchDirection.TOUCH_TOP_DOWE
				|| this.touchDirection == TouchDirection.TOUCH_BOTTOM_UP) {
			return false;
		}
		// Before any move, when the class is TOUCH_NORMAL or still null, ScrollView's own decision
		// is used.
		return super.onInterceptTouchEvent(ev);
	}

}
