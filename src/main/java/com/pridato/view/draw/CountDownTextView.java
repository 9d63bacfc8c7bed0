/*
 * TextView carrying a Timer, a CountDownHandler built around itself and a counter; setFinish is
 * its only method, and it just stores the flag.
 */
package com.pridato.view.draw;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;

public class CountDownTextView extends TextView {
 
	boolean finish = true;
	Timer timer = new Timer();
	Handler handler = new CountDownHandler(this);
	int count = 0;//计数
	public CountDownTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public CountDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public CountDownTextView(Context context) {
		super(context);
	}
	public void setFinish(boolean finish) {
		this.finish = finish;
	} 
	
	
}
