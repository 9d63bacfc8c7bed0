/*
 * WebViewClient that ProductInfoFragment installs on its specification WebView; its page-finished
 * callback does nothing beyond the default.
 */
package com.pridato.niunaiand.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {
    final ProductInfoFragment main;

    DetailWebViewClient(ProductInfoFragment main) {
        this.main = main;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

    }
}
