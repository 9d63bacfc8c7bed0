/*
 * TextView that paints a filled circle centred in the view, its diameter the smaller of width and
 * height, with the text drawn over it.
 */
package com.pridato.view.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class RedCircleTextView extends TextView{
	 
	private float viewWidth;
	private float viewHeight;
	private float radius;
	
	private Paint redPaint = new Paint();
	
	public RedCircleTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}
	public RedCircleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}
	public RedCircleTextView(Context context) {
		super(context);
		initPaint();
	}

	private void initPaint() {
		redPaint .setColor(0xffE60012);
		redPaint.setAntiAlias(true);
	};
	
	public Paint getRedpaint() {
		return redPaint;
	}

	@Override
	protected void onDraw(Canvas canvas) {
	
 		viewHeight = getHeight();
		viewWidth = getWidth(); 		
		// Radius is half the smaller side in integer pixels: 40x30 gives 15, drawn at centre (20,
		// 15).
		radius=(int)viewHeight>>1;
		if(viewHeight>viewWidth)
			radius=(int)viewWidth>>1;
		canvas.drawCircle((int)viewWidth>>1, (int)viewHeight>>1, radius, redPaint); 
		// Called after the circle so the text lands on top of it.
		super.onDraw(canvas);
	 
	}

	public void setRedpaint(Paint redpaint) {
		this.redPaint = redpaint;
	}
	
	 
	
}
