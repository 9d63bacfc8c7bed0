/*
 * TextView that paints a filled red disc centred in its bounds and sized to the shorter side, then
 * draws its text over it.
 */
package com.pridato.main.widget.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 画小圆点的TextView
 * 
 */
public class RedCircleTextView extends TextView {

	private float viewHeight, viewWidth;
	private float radius;

	public RedCircleTextView(Context context) {
		super(context);
		initPaint();
	}

	public RedCircleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public RedCircleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private Paint redPaint = new Paint();

	private void initPaint() {
		redPaint.setColor(0xFFE60012);// 小红点颜色
		redPaint.setAntiAlias(true);// 去除锯齿
	}

	public Paint getRedpaint() {
		return redPaint;
	}

	protected void onDraw(Canvas canvas) {
		viewHeight = this.getHeight();
		viewWidth = this.getWidth();

		// Radius is half the shorter side after truncating to int, e.g. an 80×40 view gives radius
		// 20 centred at (40,20).
		radius = (int) viewHeight >> 1;
		if (viewHeight > viewWidth) {
			radius = (int) viewWidth >> 1;
		}
		canvas.drawCircle((int) viewWidth >> 1, (int) viewHeight >> 1, radius, this.redPaint);
		// Drawing the disc before super.onDraw puts the text on top of it.
		super.onDraw(canvas);
	};

	public void setRedpaint(Paint redPaint) {
		this.redPaint = redPaint;
	}
}
