/*
 * Keeps a WebViewFragment's progress dialog in step with page loading. The dialog is dismissed
 * when a page finishes or fails. It is null-checked because the fragment may not have one.
 */
package com.pridato.niunaiand.report.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ReportWebViewClient extends WebViewClient {

    final WebViewFragment owner;

    ReportWebViewClient(WebViewFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // Both finish and error dismiss the dialog, so a failed load does not leave it showing.
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView webView, int errCode, String desc,
                                String failUrl) {
        super.onReceivedError(webView, errCode, desc, failUrl);
        if (owner.progressDialog != null) {
            owner.progressDialog.dismiss();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return false;
    }
}
