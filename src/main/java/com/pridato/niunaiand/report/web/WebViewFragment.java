/*
 * Web screen that shows inline HTML from the "html_data" intent extra, or loads the "url_id" extra
 * as a URL when the HTML is empty. It shows a cancelable loading dialog and hands page events to a
 * ReportWebViewClient. The back key steps through the page history before the host gets it.
 */
package com.pridato.niunaiand.report.web;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pridato.main.activity.KeyInterceptor;
import com.pridato.main.layout.StringUtils2;
import com.pridato.niunaiand.R;

public class WebViewFragment extends Fragment implements KeyInterceptor {

	public static final String TAG = WebViewFragment.class.getSimpleName();
	private boolean loadingEnabled = true;
	ProgressDialog progressDialog;
	private WebView webView;
	private String htmlData;

	@Override
	public boolean interceptKeyDown(int keyCode, KeyEvent event) {
		boolean rs = false;
		// Key code 4 is KEYCODE_BACK. It is consumed only when the web view has a page to go back
		// to; otherwise false leaves the key to the host.
		if ((keyCode == 4) && (this.webView.canGoBack())) {
			this.webView.goBack();
			rs = true;

		}
		return rs;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragment_webview, null);
		webView = (WebView) contentView.findViewById(R.id.webView);

		progressDialog = ProgressDialog.show(getActivity(), "", "加载中...",
				false, true);

		this.htmlData = getActivity().getIntent()
				.getStringExtra("html_data");

		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.setWebViewClient(new ReportWebViewClient(this));
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setAllowFileAccess(false);
		// Without inline HTML, fall back to loading the given URL
		if (StringUtils2.isEmpty(this.htmlData)) {
			webView.loadUrl(getActivity().getIntent().getStringExtra("url_id"));
		} else {
			// The utf-8 encoding given here matches the default text encoding set above.
			webView.loadDataWithBaseURL(null, htmlData, "text/html",
					"utf-8", null);
		}
		return contentView;
	}

}
