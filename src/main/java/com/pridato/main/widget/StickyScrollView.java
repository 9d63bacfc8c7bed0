/*
 * A ScrollView that pins a header. After a layout change it collects every descendant whose tag
 * text contains "sticky". On every layout and scroll it picks the one that has reached the
 * demarcation point. dispatchDraw then draws that view, with an optional shadow, at the top of the
 * visible area, and the next candidate pushes it up through a negative sticky offset. Touches on
 * the pinned header are shifted so they reach the real view underneath, and a listener hears when
 * the header appears or disappears.
 */
package com.pridato.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.pridato.main.R;

import java.util.LinkedList;
import java.util.List;

public class StickyScrollView extends ScrollView {

	/**
	 * The currently pinned view, or null. The redraw runnable also reads it.
	 */
	View stickyView;
	/**
	 * Zero or negative. It pushes the pinned view upward as the next sticky view comes close.
	 */
	int stickyOffset;

	/**
	 * Shadow height in dp, converted to pixels with the screen density at draw time.
	 */
	private int shadowHeight = 10;
	private int demarcationPoint = 0;
	private int drawOffset = 0;

	private StickyScrollListener scrollListener;
	/**
	 * Records whether onStickyShown was the last callback sent, so each show and hide is reported
	 * only once.
	 */
	private boolean listenerNotified = false;
	private boolean shadowEnabled = true;
	private boolean stickyEnabled = true;

	private Runnable redrawRunnable = new StickyRedrawRunnable(this);
	/**
	 * True while the current gesture began on the pinned header and has stayed inside it.
	 */
	private boolean touching;

	private float density;

	/**
	 * Set while ScrollView has not yet seen a down event for the current gesture. It is cleared on
	 * down and set again on up or cancel.
	 */
	private boolean sendDownPending = true;

	private Drawable shadowDrawable;
	private List<View> stickyViews;

	public StickyScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		shadowDrawable = context.getResources().getDrawable(
				R.drawable.sticky_shadow_default);
		stickyViews = new LinkedList<View>();
		density = context.getResources().getDisplayMetrics().density;
	}

	/**
	 * String.valueOf turns a null tag into the text "null", so untagged views can still be tested
	 * with contains.
	 */
	private String getTagString(View view) {
		String tag = String.valueOf(view.getTag());
		return tag;
	}

	/**
	 * Splits the sticky views by whether their top, measured from the scroll position, is at or
	 * above the demarcation point. Of those, the one lowest on screen is pinned. Of the rest, the
	 * highest is taken as the next one.
	 */
	private void updateStickyView() {
		View nearestView = null;
		View nextNearestView = null;
		for (View iteratedView : stickyViews) {
			int deltaY = iteratedView.getTop() - getScrollY();
			if (deltaY <= demarcationPoint) {
				if (nearestView == null
						|| deltaY > (nearestView.getTop() - getScrollY())) {
					nearestView = iteratedView;
				}
			} else {
				if (nextNearestView == null
						|| deltaY < (nextNearestView.getTop() - getScrollY())) {
					nextNearestView = iteratedView;
				}
			}
		}

		if (nearestView != null) {
			// Example: if the next view is 40 px below the top and the pinned view is 60 px tall,
			// min(0, 40 - 60) = -20 shifts the pinned view up by 20. With no next view the offset
			// is 0.
			stickyOffset = nextNearestView == null ? 0 : Math.min(
					0,
					nextNearestView.getTop() - getScrollY()
							- nearestView.getHeight());
			stickyView = nearestView;
			if (scrollListener != null && !listenerNotified) {
				scrollListener.onStickyShown(nearestView);
				listenerNotified = true;
			}
		} else {
			if (scrollListener != null && listenerNotified) {
				scrollListener.onStickyHidden(stickyView);
				listenerNotified = false;
			}
			stickyView = null;
			// When nothing is pinned, the periodic redraw is cancelled.
			removeCallbacks(redrawRunnable);
		}
	}

	/**
	 * Walks the tree depth first and adds every matching descendant in child order, including
	 * matching groups and their matching children.
	 */
	private void findStickyViews(ViewGroup container) {
		int childCount = container.getChildCount();
		for (int index = 0; index < childCount; index++) {
			View view = container.getChildAt(index);
			String tagString = getTagString(view);
			if (tagString.contains("sticky")) {
				stickyViews.add(view);
			}
			if (view instanceof ViewGroup) {
				findStickyViews((ViewGroup) view);
			}
		}
	}

	/**
	 * A hook for subclasses, called after each draw with whether a pinned view was drawn.
	 */
	protected void onStickyDraw(boolean hasSticky, Canvas canvas) {
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (stickyView != null && stickyEnabled) {
			canvas.save();
			// Translating by the scroll position puts the pinned view at the visible top, moved by
			// the sticky offset and the extra draw offset.
			canvas.translate(0, getScrollY() + stickyOffset + drawOffset);
			if (shadowDrawable != null && shadowEnabled) {
				int shadowbottom = stickyView.getHeight();
				// Converts dp to pixels with rounding. Density 2 and 10 dp give 20 px, so the
				// shadow runs from the view's height to height plus 20.
				int shadowY = (int) (density * shadowHeight + 0.5f)
						+ shadowbottom;
				shadowDrawable.setBounds(0, shadowbottom,
						stickyView.getWidth(), shadowY);
				shadowDrawable.draw(canvas);
			}
			// The clip limits drawing to the pinned view's width and height. The shadow is drawn
			// before the clip so it is not cut off.
			canvas.clipRect(0, stickyOffset, stickyView.getWidth(),
					stickyView.getHeight());
			stickyView.draw(canvas);
			canvas.restore();
			onStickyDraw(true, canvas);
		} else {
			onStickyDraw(false, canvas);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only a down event can start header tracking. Each later event must stay within the
		// header's left and right edges and above its visible bottom. Once an event falls outside,
		// tracking stays off for the rest of the gesture.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			touching = true;
		}

		int right, bottom, left;
		if (touching) {
			touching = stickyView != null;
			if (touching) {
				right = stickyView.getRight();
				bottom = stickyOffset + stickyView.getHeight();
				left = stickyView.getLeft();
				touching &= ev.getY() <= bottom;
				touching &= ev.getX() >= left;
				touching &= ev.getX() <= right;
			}
		}
		if (touching) {
			int stickyHeight = getScrollY() + stickyOffset - stickyView.getTop();
			// Shifts the event by the header's drawn displacement. Example: scroll 500, offset 0
			// and header top 300 give 200, so y moves up by 200 plus the demarcation point.
			ev.offsetLocation(0, (stickyHeight * -1) - demarcationPoint);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed) {
			stickyViews.clear();
			findStickyViews((ViewGroup) getChildAt(0));
		}
		updateStickyView();
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		updateStickyView();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Reverses the shift applied in dispatchTouchEvent, so ScrollView scrolls with the
		// original coordinates.
		if (touching) {
			event.offsetLocation(0, getScrollY() + stickyOffset
					- stickyView.getTop() + demarcationPoint);
		}
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			sendDownPending = false;
		}
		// If this gesture's events arrive without a down first, a copy of the current event
		// relabelled as down is sent, so ScrollView starts tracking from this point.
		if (sendDownPending) {
			MotionEvent copy = MotionEvent.obtain(event);
			copy.setAction(MotionEvent.ACTION_DOWN);
			super.onTouchEvent(copy);
			sendDownPending = false;
		}

		// Resets the flag for the next gesture.
		if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
			sendDownPending = true;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * The distance from the top at which a sticky view becomes pinned. It is also added to the
	 * touch shifts.
	 */
	public void setDemarcationPoint(int point) {
		this.demarcationPoint = point;
	}

	/**
	 * An extra vertical shift used only when drawing the pinned view, not when mapping touches.
	 */
	public void setDrawOffset(int offset) {
		this.drawOffset = offset;
	}

	public void setShadowDrawable(boolean enabled) {
		shadowEnabled = enabled;
	}

	/**
	 * When off, the pinned view is still chosen and listeners still fire, but nothing extra is
	 * drawn.
	 */
	public void setStickyDrawable(boolean enabled) {
		stickyEnabled = enabled;
	}

	public void setStickyScrollListener(StickyScrollListener listener) {
		scrollListener = listener;
	}

}
