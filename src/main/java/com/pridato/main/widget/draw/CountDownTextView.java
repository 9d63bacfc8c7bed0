/*
 * TextView that owns a Timer and a CountDownHandler bound to itself, and keeps the Timer usable
 * across detaching from and reattaching to the window.
 */
package com.pridato.main.widget.draw;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;

/**
 * 计时组件
 * 
 */
public class CountDownTextView extends TextView {

	boolean finished = true;
	Timer timer = new Timer();
	boolean timerCancelled = false;
	Handler handler = new CountDownHandler(this);
	int seconds = 0;

	public CountDownTextView(Context context) {
		super(context);
	}

	public CountDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setFinish(boolean f) {
		this.finished = f;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A cancelled Timer cannot take new tasks, so a fresh one replaces it on reattach.
		if (timerCancelled) {
			timer = new Timer();
			timerCancelled = false;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// The flag tells onAttachedToWindow to rebuild the Timer.
		timer.cancel();
		timerCancelled = true;
		super.onDetachedFromWindow();
	}

}
