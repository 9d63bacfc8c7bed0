/*
 * Indicator bar that paints a slider block from sliderStartX across one slot, plus a one-pixel
 * line along the bottom edge. The slot count comes from indexSize, which setViewList sets to the
 * list size; with widthAuto on, the block width is recomputed on every draw. Position and size
 * setters only store values, so the caller must invalidate to see them, and finalize stops any
 * moveThread that was handed in.
 */
package com.pridato.view.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class ScrollSliderView extends View {

	ArrayList<View> viewList;
	Point[] wxarray;
	Thread moveThread;
	int indexSize = 2;
	int indexNum = 0;
	int indexCurrent = 0;
	int color = 0xfff39801;
	Paint sliderPaint = new Paint();
	Paint sliderPaintMax = new Paint();
	int sliderWidth = 0;
	private boolean widthAuto = true;
	float sliderStartX = 0;
	/**
	 * Cleared in finalize together with interrupting moveThread.
	 */
	boolean running = false;
	Runnable move = new SliderMoveRunnable(this);

	public ScrollSliderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	public ScrollSliderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public ScrollSliderView(Context context) {
		super(context);
		initPaint();
	}

	public void initPaint() {
		// Recolors whichever sliderPaint is installed, including one given through setSliderPaint,
		// while a paint given to setSliderPaintMax is dropped for a fresh copy on the next
		// setColor.
		sliderPaint.setColor(color);
		sliderPaint.setStrokeWidth(2);
		// Copy of sliderPaint, taken again by setColor.
		sliderPaintMax = new Paint(sliderPaint);
	}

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

	public Point[] getWxarray() {
		return wxarray;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A 720-pixel view with three views gives a 240-pixel block; indexSize 0 gives width 0
		// rather than dividing by zero. With widthAuto off, the value from setSliderWidth is used.
		if (widthAuto)
			sliderWidth = indexSize > 0 ? getWidth() / indexSize : 0;
		canvas.drawRect(sliderStartX, 0, sliderStartX + sliderWidth, getHeight(),
				sliderPaint);
		// The bottom line spans the full width whatever the slider position.
		canvas.drawRect(0, getHeight() - 1, getWidth(), getHeight(), sliderPaintMax);
	}

	public void setColor(int color) {
		this.color = color;
		initPaint();
		invalidate();
	}

	public void setIndexCurrent(int indexCurrent) {
		this.indexCurrent = indexCurrent;
	}

	public void setIndexNum(int indexNum) {
		this.indexNum = indexNum;
	}

	public void setIndexSize(int indexSize) {
		this.indexSize = indexSize;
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

	public void setSliderWidth(int sliderWidth) {
		this.sliderWidth = sliderWidth;
	}

	public void setViewList(ArrayList<View> viewList) {
		this.viewList = viewList;
		// The list must be non-null; its size becomes the slot count used by the next draw.
		indexSize = viewList.size();
		postInvalidate();
	}

	public void setWidthauto(boolean widthauto) {
		this.widthAuto = widthauto;
	}

	public void setWxarray(Point[] wxarray) {
		this.wxarray = wxarray;
	}
}
