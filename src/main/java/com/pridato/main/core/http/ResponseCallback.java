package com.pridato.main.core.http;

/**
 * Called on the UI thread when an HttpRequest has finished.
 */
public interface ResponseCallback {

	void onResponse(ResponseData response);
}
