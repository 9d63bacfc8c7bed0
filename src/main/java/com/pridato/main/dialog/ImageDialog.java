package com.pridato.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Full-screen dialog for viewing pictures: it inflates the given layout, lets the callback fill it
 * (e.g. attach a pager adapter) and shows it in the given style.
 */
public class ImageDialog extends Dialog {

	public ImageDialog(Context context, int styleRes, int layoutRes, DialogViewCallback callback) {
		super(context, styleRes);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = LayoutInflater.from(context).inflate(layoutRes, null);
		setContentView(view);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		if (callback != null) {
			callback.onViewCreated(view);
		}
	}
}
