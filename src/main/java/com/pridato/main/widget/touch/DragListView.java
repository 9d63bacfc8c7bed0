package com.pridato.main.widget.touch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseAdapter;
import android.widget.ListView;

/**
 * ListView whose rows can be reordered by dragging: a long press lifts the row, its image follows
 * the finger, and dropping it on another row reports both positions to the OnItemMoveListener
 * and redraws the list. With setIsHeaderView(true) the first row is a fixed header and is never
 * lifted.
 */
public class DragListView extends ListView {

	private OnItemMoveListener onChangeListener;
	private boolean isHeaderView = false;

	private int pendingPosition = INVALID_POSITION;
	private int dragPosition = INVALID_POSITION;
	private Bitmap dragBitmap;
	private int dragTop;
	private int touchOffset;
	private float downY;
	private float lastY;
	private int touchSlop;
	private Paint paint = new Paint();

	private Runnable startDragRunnable = new Runnable() {
		@Override
		public void run() {
			startDrag();
		}
	};

	public DragListView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnChangeListener(OnItemMoveListener listener) {
		this.onChangeListener = listener;
	}

	public void setIsHeaderView(boolean isHeaderView) {
		this.isHeaderView = isHeaderView;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		lastY = ev.getY();
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			pendingPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
			if (pendingPosition != INVALID_POSITION && !(isHeaderView && pendingPosition == 0)) {
				postDelayed(startDragRunnable, ViewConfiguration.getLongPressTimeout());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragBitmap != null) {
				dragTop = (int) lastY - touchOffset;
				// Near the top or bottom edge the list scrolls, so rows out of view can be reached.
				if (lastY < getHeight() / 6) {
					smoothScrollBy(-getHeight() / 10, 0);
				} else if (lastY > getHeight() * 5 / 6) {
					smoothScrollBy(getHeight() / 10, 0);
				}
				invalidate();
				return true;
			}
			if (Math.abs(lastY - downY) > touchSlop) {
				removeCallbacks(startDragRunnable);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(startDragRunnable);
			if (dragBitmap != null) {
				int from = dragPosition;
				int to = pointToPosition(getWidth() / 2, (int) lastY);
				stopDrag();
				if (ev.getAction() == MotionEvent.ACTION_UP && to != INVALID_POSITION && to != from
						&& onChangeListener != null) {
					onChangeListener.onItemMove(from, to);
					if (getAdapter() instanceof BaseAdapter) {
						((BaseAdapter) getAdapter()).notifyDataSetChanged();
					}
				}
				return true;
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	private void startDrag() {
		View item = getChildAt(pendingPosition - getFirstVisiblePosition());
		if (item == null || item.getWidth() == 0 || item.getHeight() == 0) {
			return;
		}
		dragPosition = pendingPosition;
		dragBitmap = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
		item.draw(new Canvas(dragBitmap));
		touchOffset = (int) downY - item.getTop();
		dragTop = (int) lastY - touchOffset;
		// The row and list stop treating the gesture as a press or scroll.
		long now = SystemClock.uptimeMillis();
		MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, getWidth() / 2, lastY, 0);
		super.dispatchTouchEvent(cancel);
		cancel.recycle();
		invalidate();
	}

	private void stopDrag() {
		dragBitmap.recycle();
		dragBitmap = null;
		dragPosition = INVALID_POSITION;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (dragBitmap != null) {
			paint.setAlpha(180);
			canvas.drawBitmap(dragBitmap, 0, dragTop, paint);
		}
	}
}
