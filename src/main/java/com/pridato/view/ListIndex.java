/*
 * Extends the XListView with a letter index, A to Z plus '#', painted along the right edge over
 * the list rows. Touches inside a band near the right edge turn the index on, map the finger's y
 * to a letter, report it to a ListIndexListener and keep DOWN and MOVE from reaching the list.
 * Touches elsewhere hide the index and go to the list as usual. draw paints the list first and the
 * index after, and the selected letter is also drawn large near the bottom center.
 */
package com.pridato.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 在ListView上封装的一个列表索引View
 *
 */
public class ListIndex extends XListView {

	private float lastY = 0,lastX = 0;
	private String[] letters = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z","#" };
	private boolean visible = true;
	private Paint normalPaint = new Paint();
	private float bubbleTextSize = 20.0f;

	/**
	 * Color of the large copy of the selected letter.
	 */
	private int normalColor = 0xff71c35e;

	private boolean touched = false;

	/**
	 * letterPaint draws unselected letters and selectedPaint the one under the finger; drawIndex
	 * resets both text sizes on every draw.
	 */
	private Paint letterPaint, selectedPaint;

	/**
	 * itemHeight starts at 10 but drawIndex recomputes it from the view height, so touch mapping
	 * uses the value from the last draw.
	 */
	private float itemHeight = 10.0f, strokeWidth = 2.0f;

	private int letterColor = 0xff71c35e, selectedColor = 0xffffffff;
	private float rightMargin = 3.0F, topMargin = 3.0f;
	/**
	 * -1 means no letter; it is reset at the start of every touch event.
	 */
	private int selectedIndex = -1;

	private boolean showing = false;
	private ListIndexListener changeIndexListener;

	/**
	 * 只有在用户触控到View的右侧范围内才会显示出索引的字母，
	 * 触控离开该范围后隐藏。
	 * 
	 */
	public ListIndex(Context context) {
		super(context);
		// A default listener is installed so one is in place from construction;
		// setChangIndexListener replaces it.
		changeIndexListener = new DefaultListIndexListener(this);
		initPaints(context);
	}

	public ListIndex(Context context, AttributeSet attrset) {
		super(context, attrset);
		changeIndexListener = new DefaultListIndexListener(this);
		initPaints(context);
	}

	public ListIndex(Context context, AttributeSet attrSet, int defStyle) {
		super(context, attrSet, defStyle);
		changeIndexListener = new DefaultListIndexListener(this);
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
		// Integer division: a 540 px tall view with 27 entries gives rows 20 px high, and the
		// letter text is sized to match.
		itemHeight = getHeight() / letters.length;
		letterPaint.setTextSize(itemHeight);
		selectedPaint.setTextSize(itemHeight);
		// The large letter uses a quarter of the height, so a 540 px view gives 135.
		bubbleTextSize = getHeight() >> 2;
		normalPaint.setTextSize(bubbleTextSize);
		if (showing) {
			for (int i = 0; i < letters.length; i++) {
				if (i == selectedIndex) {
					// Rows sit itemHeight apart starting at topMargin; with itemHeight 20, entry 0
					// has its baseline at y = 23 and entry 26 at y = 543.
					canvas.drawText(letters[i], getWidth() - itemHeight
							- rightMargin, topMargin + (i + 1) * itemHeight,
							selectedPaint);
					float x = getWidth() >> 1;
					// The large copy sits 5 px above the bottom edge, starting at the horizontal
					// center.
					float y = (float) getHeight() - 5f;
					canvas.drawText(letters[i], x, y, normalPaint);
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
		float sensitive = 20.0f;
		// The band reaches 20 px past the letter column: on a 480 px wide view with itemHeight 20,
		// any x of 437 or more counts.
		if (event.getX() >= getWidth() - itemHeight - rightMargin-sensitive) {
			// UP and CANCEL inside the band hide the index but are still mapped to a letter.
			showing = event.getAction() != MotionEvent.ACTION_UP
					&& event.getAction() != MotionEvent.ACTION_CANCEL;
			// With itemHeight 20, y = 230 gives (230 - 3) / 20 = 11, which is "L". Touches below the
			// last row give 27 or more and are not reported.
			selectedIndex = (int) ((event.getY() - topMargin) / itemHeight);
			if (selectedIndex < letters.length && selectedIndex > -1) {
				changeIndexListener.onIndexChanged(letters[selectedIndex]);
			}
			postInvalidate();
			// MOVE and DOWN inside the band return here without reaching the list, and the second
			// postInvalidate below is skipped for them.
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				return false;
			} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
				return true;
			}
		} else {
			showing = false;
		}
		postInvalidate();
		// Touches outside the band, and UP or CANCEL inside it, go on to the list.
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Painting the index after super.draw puts the letters on top of the list rows.
		drawIndex(canvas);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	public void setChangIndexListener(ListIndexListener changeIndexListener) {
		this.changeIndexListener = changeIndexListener;
	}

}
