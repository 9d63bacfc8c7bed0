package com.pridato.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that loads a given piece of HTML once: loading the same data again is skipped, so a
 * rebind does not reload and flicker.
 */
public class OnceLoadWebView extends WebView {

	private String loadedData;

	public OnceLoadWebView(Context context) {
		super(context);
	}

	public OnceLoadWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
		if (data != null && data.equals(loadedData)) {
			return;
		}
		loadedData = data;
		super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
	}
}
