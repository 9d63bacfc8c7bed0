/*
 * Indicator view: a coloured bar one slot wide at sliderStartX plus a one-pixel line along the
 * bottom edge. The slot count comes from setIndexSize or the size of the list given to
 * setViewList, and while widthAuto is on the bar width is recomputed in each onDraw. A
 * ScrollSliderMover reads indexNum and moves sliderStartX from another thread, which is why the
 * fields it shares are volatile. Its loop continues only while running is true.
 */
package com.pridato.main.widget.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ScrollSliderView extends View {
	/**
	 * onDraw divides by indexSize while widthAuto is on, and uses no width when it is zero.
	 */
	volatile int indexSize = 2, indexNum = 0;
	/**
	 * Slot the mover last finished moving to; it animates only while indexNum differs from this.
	 */
	int indexCurrent = 0;
	int color = 0xFFF39801;
	/**
	 * sliderPaintMax draws the bottom baseline.
	 */
	Paint sliderPaint = new Paint(), sliderPaintMax = new Paint(); // 滚动块
	volatile int sliderWidth = 0;
	private boolean widthAuto = true;
	/**
	 * Left edge of the bar in pixels, written by the mover thread.
	 */
	volatile float sliderStartX = 0;
	Thread moveThread;
	volatile boolean running = false;
	Runnable move = new ScrollSliderMover(this);

	public ScrollSliderView(Context context) {
		super(context);
		initPaints();
	}

	public ScrollSliderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	public ScrollSliderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}

	public void initPaints() {
		sliderPaint.setColor(color);
		sliderPaint.setStrokeWidth(2);
		// This copies sliderPaint after its colour is set; setColor calls this again.
		sliderPaintMax = new Paint(sliderPaint);
	}

	/**
	 * Clearing running ends the mover's outer loop; the interrupt wakes it from a sleep, which the
	 * mover catches before its next running check.
	 */
	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		running = false;
		if (moveThread != null) {
			moveThread.interrupt();
			moveThread = null;
		}
	}

	public int getColor() {
		return color;
	}

	public int getIndexCurrent() {
		return indexCurrent;
	}

	public int getIndexNum() {
		return indexNum;
	}

	public int getIndexSize() {
		return indexSize;
	}

	public Runnable getMove() {
		return move;
	}

	public Thread getMoveThread() {
		return moveThread;
	}

	Point[] wxArray;

	public Paint getSliderPaint() {
		return sliderPaint;
	}

	public Paint getSliderPaintMax() {
		return sliderPaintMax;
	}

	public float getSliderStartX() {
		return sliderStartX;
	}

	public int getSliderWidth() {
		return sliderWidth;
	}

	public ArrayList<View> getViewList() {
		return viewList;
	}

	ArrayList<View> viewList;

	public Point[] getWxarray() {
		return wxArray;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (widthAuto) {
			// E.g. a 360-pixel view with 3 slots gives 120-pixel slots, which the mover multiplies
			// by indexNum to find targets.
			sliderWidth = indexSize > 0 ? getWidth() / indexSize : 0;
		}
		canvas.drawRect(sliderStartX, 0, sliderStartX + sliderWidth, getHeight(), sliderPaint);
		// The baseline is the bottom pixel row across the full width.
		canvas.drawRect(0, this.getHeight() - 1, getWidth(), getHeight(), sliderPaintMax);
	}

	public void setColor(int color) {
		this.color = color;
		// Both paints take the new colour, because sliderPaintMax is rebuilt from sliderPaint.
		initPaints();
		invalidate();
	}

	public void setIndexCurrent(int indexCurrent) {
		this.indexCurrent = indexCurrent;
	}

	public void setIndexNum(int indexNum) {
		this.indexNum = indexNum;
	}

	public void setIndexSize(int viewpagerSize) {
		this.indexSize = viewpagerSize;
	}

	public void setMove(Runnable move) {
		this.move = move;
	}

	public void setMoveThread(Thread moveThread) {
		this.moveThread = moveThread;
	}

	public void setSliderPaint(Paint sliderPaint) {
		this.sliderPaint = sliderPaint;
	}

	public void setSliderPaintMax(Paint sliderPaintMax) {
		this.sliderPaintMax = sliderPaintMax;
	}

	public void setSliderStartX(float sliderStartX) {
		this.sliderStartX = sliderStartX;
	}

	/**
	 * Lasts only after setWidthauto(false); otherwise onDraw overwrites it.
	 */
	public void setSliderWidth(int sliderwidth) {
		this.sliderWidth = sliderwidth;
	}

	public void setViewList(ArrayList<View> views) {
		this.viewList = views;
		// Slot count follows the list size; an empty list gives a zero-width bar.
		this.indexSize = views.size();
		this.postInvalidate();
	}

	public void setWidthauto(boolean width) {
		this.widthAuto = width;
	}

	public void setWxarray(Point[] wxArray) {
		this.wxArray = wxArray;
	}

}
