/*
 * Draws one anti-aliased line on a canvas, taking the stroke width and colour from the owning
 * scroll view's cursor fields each time it is called.
 */
package com.pridato.main.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class CursorLineDrawer {

	final CursorHorizontalScrollView scrollView;

	public CursorLineDrawer(CursorHorizontalScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public void drawCursorLine(Canvas canvas, View v, float startX,
			float startY, float stopX, float stopY) {
		// A new Paint is built on every call, so changes to the scroll view's width or colour show
		// on the next draw.
		Paint mPaint = new Paint();
		mPaint.setStrokeWidth(scrollView.cursorLineWidth);
		mPaint.setAntiAlias(true);
		mPaint.setColor(scrollView.cursorLineColor);
		canvas.save();
		canvas.drawLine(startX, startY, stopX, stopY, mPaint);
		canvas.restore();
	}
}
