/*
 * Sizes a view to the full screen width from AppConfig.screenWidth while keeping the aspect ratio
 * of the given width and height, then sets the result as the view's layout params. The two methods
 * differ only in building FrameLayout or LinearLayout params, which must match the view's parent;
 * an optional callback can adjust the params before they are set.
 */
package com.pridato.main.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pridato.main.AppConfig;

public class ViewSizer {

	/**
	 * 允许对父控件为Frame的元素调整大小
	 * 
	 * @param width
	 *            : 图片宽度尺寸
	 * @param height
	 *            : 图片高度尺寸
	 */
	public static void setFrameSize(Context context, View targetView, int width,
			int height, LayoutParamsCallback callback) {
		float w = AppConfig.screenWidth;
		int destWidth = (int) w;
		// For width 750, height 500 and a 1080 px screen, 500f / 750 * 1080 = 720; with width 0
		// the float division gives Infinity or NaN, which cast to Integer.MAX_VALUE or 0.
		int destHeight = (int) (((float) height) / width * w);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(destWidth,
				destHeight);
		// The callback runs before setLayoutParams, so its changes, such as margins, take effect
		// with the new size.
		if(callback != null){
			callback.applyParams(params);
		}
		targetView.setLayoutParams(params);
	}
	
	/**
	 * 允许对父控件为LinearLayout的元素调整大小
	 * 
	 * @param width
	 *            : 图片宽度尺寸
	 * @param height
	 *            : 图片高度尺寸
	 */
	public static void setLinearSize(Context context, View targetView, int width,
			int height, LayoutParamsCallback callback) {
		float w = AppConfig.screenWidth;
		int destWidth = (int) w;
		int destHeight = (int) (((float) height) / width * w);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(destWidth,
				destHeight);
		if(callback != null){
			callback.applyParams(params);
		}
		targetView.setLayoutParams(params);
	}
	
}
