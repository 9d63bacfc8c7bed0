/*
 * A LinearLayout that slides its own content up to hide a header area and back down, following
 * vertical drags and then snapping with a Scroller. The child tagged "touchsticky" sets the
 * travel: maxScrollY is its top plus stickyOffset, and the layout height grows by that amount.
 * dispatchTouchEvent classifies the gesture, onInterceptTouchEvent takes it for the two drag
 * classes, and onTouchEvent follows the finger and starts a snap on release. computeScroll runs
 * the snap and settles on an end. A GridStickyScrollListener can block downward dragging unless
 * its grid is at the top.
 */
package com.pridato.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class TouchStickyView extends LinearLayout {

	/**
	 * Created in onFinishInflate. startScroll and computeScroll both need it.
	 */
	private Scroller scroller;
	private StickyBounds bounds;
	private GridStickyScrollListener scrollListener;

	/**
	 * Stays -1 until a draw happens with a sticky child known. After that it is how far the
	 * content can slide up.
	 */
	private int maxScrollY = -1;
	/**
	 * The position the touch logic uses. It is clamped to 0 and maxScrollY while dragging and set
	 * to an end when a snap finishes, but it does not change during the snap itself.
	 */
	private int currentScrollY;
	private int stickyOffset = 0;

	private TouchState touchState = TouchState.TOUCH_NORMAL;

	private float startY = 0;

	/**
	 * Y of the previous event, used to get the change on each move.
	 */
	private float lastY = 0;

	private float startX = 0;

	/**
	 * The command of the running snap, or STOP when none is pending.
	 */
	private ScrollCommand scrollCommand = ScrollCommand.STOP;

	private View stickyView;
	/**
	 * Set by the grid listener. When false, a downward drag from the fully slid-up position is not
	 * recognised.
	 */
	private boolean downTouchEnabled = true;

	public TouchStickyView(Context context) {
		super(context);
	}

	public TouchStickyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns the drag's angle from horizontal in degrees, 0 to 90, as the asin of vertical over
	 * straight-line distance. Example: 30 across and 52 down gives about 60. With no movement,
	 * asin gets NaN and Math.round returns 0.
	 */
	private int computeAngle(float downX, float downY, float moveX, float moveY) {
		float offsetX = Math.abs(downX - moveX);
		float offsetY = Math.abs(downY - moveY);
		float angle = (float) (Math.asin(offsetY / Math.sqrt(offsetX * offsetX + offsetY * offsetY)) / Math.PI * 180);
		return Math.round(angle);
	}

	public void startScroll(int startX, int startY, int offsetX, int offsetY, ScrollCommand scrollCommand) {
		this.scrollCommand = scrollCommand;
		scroller.startScroll(startX, startY, offsetX, offsetY);
		invalidate();// 同样，必须使View重绘
	}

	/**
	 * While the scroller runs, each frame scrolls to its current value and posts another redraw.
	 * Once it is done, a pending UP or DOWN jumps exactly to maxScrollY or 0, updates
	 * currentScrollY and clears the command.
	 */
	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		} else if (scrollCommand == ScrollCommand.UP) {
			scrollTo(0, maxScrollY);
			currentScrollY = maxScrollY;
			scrollCommand = ScrollCommand.STOP;
		} else if (scrollCommand == ScrollCommand.DOWN) {
			scrollTo(0, 0);
			currentScrollY = 0;
			scrollCommand = ScrollCommand.STOP;
		}
		super.computeScroll();
	}

	/**
	 * The slide distance is measured after drawing, because child tops are only known after
	 * layout. The first time, it also stores this view's bounds and sets the height to the
	 * original height plus maxScrollY, using params for a FrameLayout, LinearLayout or
	 * RelativeLayout parent. Other parents get no change. Example: original height 600 and sticky
	 * top 200 give 800.
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (this.maxScrollY == -1 && this.stickyView != null) {
			if (bounds == null) {
				bounds = new StickyBounds(this, getTop(), getBottom(), getLeft(), getRight());
			}
			this.maxScrollY = stickyView.getTop() + stickyOffset;
			if (getParent() instanceof FrameLayout) {
				setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, bounds.bottom - bounds.top
						+ maxScrollY));
			} else if (getParent() instanceof LinearLayout) {
				setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, bounds.bottom - bounds.top
						+ maxScrollY));
			} else if (getParent() instanceof RelativeLayout) {
				setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, bounds.bottom - bounds.top
						+ maxScrollY));
			}
		} else if (this.maxScrollY != -1 && this.maxScrollY != stickyView.getTop()) {
			this.maxScrollY = stickyView.getTop() + stickyOffset;
			if (getParent() instanceof FrameLayout) {
				setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT, bounds.bottom - bounds.top
						+ maxScrollY));
			} else if (getParent() instanceof LinearLayout) {
				setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, bounds.bottom - bounds.top
						+ maxScrollY));
			} else if (getParent() instanceof RelativeLayout) {
				setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, bounds.bottom - bounds.top
						+ maxScrollY));
			}
		}
	}

	/**
	 * Each down resets the class. While the class is TOUCH_NORMAL, a steep move of 60 degrees or
	 * more picks one: upward with currentScrollY 0 gives TOUCH_TOP_UP, and downward at maxScrollY
	 * with downTouchEnabled gives TOUCH_TOP_DOWE. Once chosen, the class stays for the whole
	 * gesture.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			touchState = TouchState.TOUCH_NORMAL;
			startY = ev.getY();
			lastY = startY;
			startX = ev.getX();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			float moveY = ev.getY();
			float moveX = ev.getX();
			if (touchState == TouchState.TOUCH_NORMAL) {
				int angle = computeAngle(startX, startY, moveX, moveY);
				if (currentScrollY == 0 && moveY < lastY && angle >= 60) {
					touchState = TouchState.TOUCH_TOP_UP;
				} else if (currentScrollY == maxScrollY && moveY > lastY && angle >= 60 && downTouchEnabled) {
					touchState = TouchState.TOUCH_TOP_DOWE;
				}
			}
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Creates one listener on first use, with this view as both its sticky view and its target, so
	 * a grid's resting position controls downTouchEnabled.
	 */
	public GridStickyScrollListener getTouchStickyOnScrollListener() {
		if (scrollListener == null) {
			scrollListener = new GridStickyScrollListener(this, this);
		}
		return scrollListener;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		int childCount = this.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = this.getChildAt(i);
			// Tags on direct children must be Strings or null for this cast. If several children
			// match, the last one wins.
			if (view.getTag() != null && ((String) view.getTag()).equals("touchsticky")) {
				this.stickyView = view;
			}
		}
		this.scroller = new Scroller(this.getContext());
	}

	/**
	 * Once a gesture is classed as a top drag, later events go to this view's onTouchEvent instead
	 * of its children.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (this.touchState == TouchState.TOUCH_TOP_UP || this.touchState == TouchState.TOUCH_TOP_DOWE) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			float moveY = ev.getY();
			if (touchState == TouchState.TOUCH_TOP_UP) {
				// A finger moving up by d raises currentScrollY by d, capped at maxScrollY.
				currentScrollY += lastY - moveY;
				if (currentScrollY >= maxScrollY) {
					scrollTo(0, maxScrollY);
					currentScrollY = maxScrollY;
				} else {
					scrollTo(0, currentScrollY);
				}
			} else if (touchState == TouchState.TOUCH_TOP_DOWE) {
				float off = moveY - lastY;
				// A finger moving down by d lowers currentScrollY by d, floored at 0.
				currentScrollY -= off;
				if (currentScrollY <= 0) {
					scrollTo(0, 0);
					currentScrollY = 0;
				} else {
					scrollTo(0, currentScrollY);
				}
			}
			// Updated on every move, so each step uses only the change since the previous event.
			lastY = moveY;
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			if (touchState == TouchState.TOUCH_TOP_UP) {
				// After an upward drag, a release past one eighth of the travel snaps up;
				// otherwise it snaps back down. Example: maxScrollY 240 gives a threshold of 30,
				// so a release at 50 snaps up by 190 and a release at 20 snaps down by 20.
				if (currentScrollY > maxScrollY / 8 && 
						currentScrollY < maxScrollY && scrollCommand != ScrollCommand.UP) {
					startScroll(0, currentScrollY, 0, maxScrollY - currentScrollY, ScrollCommand.UP);
				} else if (currentScrollY != maxScrollY && scrollCommand != ScrollCommand.UP){
					startScroll(0, currentScrollY, 0, -currentScrollY, ScrollCommand.DOWN);
				} 
				// Returning here skips the reset below, so touchState stays set until the next
				// down clears it.
				return true;
			} else if (touchState == TouchState.TOUCH_TOP_DOWE) {
				// After a downward drag, a release more than one eighth below the top end snaps to
				// 0; otherwise it snaps back up. Example with 240: a release at 180 goes to 0, and
				// one at 220 goes up by 20.
				if (currentScrollY < maxScrollY - maxScrollY / 8 && 
						currentScrollY > 0 && scrollCommand != ScrollCommand.DOWN) {
					startScroll(0, currentScrollY, 0, -currentScrollY, ScrollCommand.DOWN);
				} else if (currentScrollY != 0 && scrollCommand != ScrollCommand.UP) {
					startScroll(0, currentScrollY, 0, maxScrollY - currentScrollY, ScrollCommand.UP);
				}
				return true;
			}
			// Only a release outside both drag classes reaches here.
			touchState = TouchState.TOUCH_NORMAL;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * Called by the grid listener each time scrolling comes to rest.
	 */
	public void setDownTouch(boolean isEnabled) {
		this.downTouchEnabled = isEnabled;
	}

	/**
	 * Replaces the child found at inflation. maxScrollY is recomputed on a later draw.
	 */
	public void setStickyView(View stickyView) {
		this.stickyView = stickyView;
	}

}
