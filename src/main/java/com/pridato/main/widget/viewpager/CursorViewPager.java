package com.pridato.main.widget.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.pridato.main.R;

/**
 * ViewPager that draws a row of dots over its bottom edge, one per page, with the current one
 * highlighted. setCursorIndicator moves the highlight (CursorPageListener calls it on paging).
 */
public class CursorViewPager extends ViewPager {

	private int cursorCount = 0;
	private int cursorIndex = 0;
	private Paint paint;
	private float radius;
	private float spacing;
	private float bottomMargin;
	private int selectColor;
	private int unSelectColor;

	public CursorViewPager(Context context) {
		super(context);
		init();
	}

	public CursorViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Sets up the dot paint and sizes and puts the highlight back on the first dot.
	 */
	public void init() {
		float density = getResources().getDisplayMetrics().density;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		radius = 3 * density;
		spacing = 12 * density;
		bottomMargin = 10 * density;
		selectColor = Color.WHITE;
		unSelectColor = getResources().getColor(R.color.cursor_unSelect_color);
		cursorIndex = 0;
		invalidate();
	}

	public void setCursorCount(int count) {
		cursorCount = count;
		cursorIndex = 0;
		invalidate();
	}

	public void setCursorIndicator(int index) {
		cursorIndex = index;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (cursorCount <= 1) {
			return;
		}
		// The pager scrolls its own canvas, so the dots are offset by scrollX to stay in view.
		float startX = getScrollX() + (getWidth() - (cursorCount - 1) * spacing) / 2;
		float y = getHeight() - bottomMargin;
		for (int i = 0; i < cursorCount; i++) {
			paint.setColor(i == cursorIndex ? selectColor : unSelectColor);
			canvas.drawCircle(startX + i * spacing, y, radius, paint);
		}
	}
}
