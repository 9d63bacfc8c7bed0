/*
 * A standalone View that paints a letter index along its right edge and reports the letter under a
 * touch to a ListIndexViewListener. Touches inside a band near the right edge show the index, map
 * the finger's y to a letter and report it; the index hides when a touch leaves the band or when a
 * finger lifts or the gesture is cancelled anywhere. The letters can be replaced through setIndex,
 * and row height follows whatever array is current. The selected letter is also painted large near
 * the center of the view.
 */
package com.pridato.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表索引View
 */
public class ListIndexView extends View {

	private float lastY = 0,lastX = 0;
	private String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z","#" };
	private boolean visible = true;
	private Paint normalPaint = new Paint();
	private float bubbleTextSize = 20.0f;

	private int normalColor = 0xff71c35e;

	private boolean touched = false;

	private Paint letterPaint, selectedPaint;

	private float itemHeight = 10.0f, strokeWidth = 2.0f;

	/**
	 * The highlight is the index color at partial alpha (0x88 in the ARGB value).
	 */
	private int letterColor = 0xff71c35e, selectedColor = 0x8871c35e;
	private float rightMargin = 3.0F, topMargin = 3.0f;
	private int selectedIndex = -1;

	private boolean showing = false;
	private ListIndexViewListener changeIndexListener;

	/**
	 * 只有在用户触控到View的右侧范围内才会显示出索引的字母，
	 * 触控离开该范围后隐藏。
	 */
	public ListIndexView(Context context) {
		super(context);
		changeIndexListener = new DefaultListIndexViewListener(this);
		initPaints(context);

	}

	public ListIndexView(Context context, AttributeSet attrset) {
		super(context, attrset);
		changeIndexListener = new DefaultListIndexViewListener(this);
		initPaints(context);
	}

	public ListIndexView(Context context, AttributeSet attrSet, int defStyle) {
		super(context, attrSet, defStyle);
		changeIndexListener = new DefaultListIndexViewListener(this);
		initPaints(context);
	}

	private void initPaints(Context context) {
		setBackgroundColor(Color.TRANSPARENT);
		normalPaint.setColor(normalColor);
		normalPaint.setStyle(Paint.Style.STROKE);

		letterPaint = new Paint();
		letterPaint.setColor(letterColor);
		letterPaint.setTextSize(itemHeight);
		letterPaint.setStyle(Paint.Style.STROKE);

		selectedPaint = new Paint();
		selectedPaint.setColor(selectedColor);
		selectedPaint.setTextSize(itemHeight);
		selectedPaint.setStyle(Paint.Style.STROKE);
	}

	private void drawIndex(Canvas canvas) {
		// Row height follows the current array: setIndex with 10 entries on a 540 px view gives
		// rows of 54 px.
		itemHeight = getHeight() / letters.length;
		letterPaint.setTextSize(itemHeight);
		selectedPaint.setTextSize(itemHeight);
		bubbleTextSize = getHeight() >> 2;
		normalPaint.setTextSize(bubbleTextSize);
		if (showing) {
			for (int i = 0; i < letters.length; i++) {
				if (i == selectedIndex) {
					canvas.drawText(letters[i], getWidth() - itemHeight
							- rightMargin, topMargin + (i + 1) * itemHeight,
							selectedPaint);
					float x = getWidth() >> 1;
					float y = getHeight() >> 1;
					// Shifts left by half the large letter's size to center it: a 540 px height
					// gives size 135, so x moves 67 px left of center.
					canvas.drawText(letters[i], x - ((int) bubbleTextSize >> 1), y, normalPaint);
				} else {
					canvas.drawText(letters[i], getWidth() - itemHeight
							- rightMargin, topMargin + (i + 1) * itemHeight,
							letterPaint);
				}
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		selectedIndex = -1;
		float sensitive = 20.0f; // 灵敏度
		// The band reaches 20 px past the letter column: on a 480 px wide view with itemHeight 20,
		// x of 437 or more counts.
		if (event.getX() >= getWidth() - itemHeight - rightMargin-sensitive) {
			// Set on any event in the band; the UP and CANCEL check below turns it off again.
			showing = true;
			// With itemHeight 20, y = 230 gives (230 - 3) / 20 = 11. Indexes of 27 or more are not
			// reported.
			selectedIndex = (int) ((event.getY() - topMargin) / itemHeight);
			if (selectedIndex < letters.length && selectedIndex > -1) {
				changeIndexListener.onIndexChanged(letters[selectedIndex]);
			}
			postInvalidate();
			// Only MOVE inside the band stops here; DOWN and every other action still go on to
			// super.
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				return false;
			}
		} else {
			showing = false;
		}
		// Runs whether or not the touch was in the band, so lifting the finger always hides the
		// index.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			showing = false;
		}
		postInvalidate();
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		drawIndex(canvas);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}

	public void setChangeIndexListener(
			ListIndexViewListener changeIndexListener) {
		this.changeIndexListener = changeIndexListener;
	}

	/**
	 * Returns the array itself, so changes a caller makes to its entries show in the next draw and
	 * touch.
	 */
	public String[] getIndex() {
		return letters;
	}

	/**
	 * Must hold at least one entry, since drawIndex divides the height by its length.
	 */
	public void setIndex(String[] letters) {
		this.letters = letters;
	}

}
