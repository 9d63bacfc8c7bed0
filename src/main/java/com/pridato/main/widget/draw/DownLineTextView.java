package com.pridato.main.widget.draw;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 画下划线的TextView
 * 
 */
public class DownLineTextView extends TextView {

	public DownLineTextView(Context context) {
		super(context);
		underline();
	}

	public DownLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		underline();
	}

	public DownLineTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		underline();
	}

	/**
	 * Every constructor calls this, so the underline is on from creation.
	 */
	public void underline() {
		// The underline flag is added to the existing paint flags, so the others
		// remain.
		this.getPaint().setFlags(this.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
	}

}
