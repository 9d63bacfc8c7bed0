/*
 * TextView whose paint gets the underline flag at construction, so all its text is drawn
 * underlined.
 */
package com.pridato.view.draw;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 带字体下划线的textview
 */
public class DownLineTextView extends TextView {
	
	public DownLineTextView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    // Each constructor applies it, so inflated and code-built instances look the same.
	    setUnderline();
	}
	
	public DownLineTextView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    setUnderline();
	}
	
	public DownLineTextView(Context context) {
	   super(context);
	   setUnderline();
	}
	
	/**
	 * Adds the underline flag while keeping the paint flags already set.
	 */
	public void setUnderline(){
		this.getPaint().setFlags(this.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}
}
