/*
 * Lets callers change freshly built layout params before ViewSizer sets them.
 */
package com.pridato.main.layout;

import android.view.ViewGroup;

/**
 * 用于配置ViewGroup.LayoutParams的回调
 * @see ViewSizer
 */
public interface LayoutParamsCallback {
	public void applyParams(ViewGroup.LayoutParams params);
}
