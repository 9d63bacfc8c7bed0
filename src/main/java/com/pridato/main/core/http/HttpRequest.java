package com.pridato.main.core.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.common.http.HttpHelper;

import java.io.File;
import java.util.Map;

/**
 * Sends one request off the UI thread while a progress dialog shows the given text (none for an
 * empty text), then hands the reply, parsed into the given bean class, to the callback on the UI
 * thread. request with a cache policy posts a form; request without one sends a GET whose query
 * carries the params as they are given (its caller encodes them) and calls back only with a reply;
 * upload posts a multipart form with files.
 */
public class HttpRequest {

	private Context context;
	private Handler handler = new Handler(Looper.getMainLooper());

	public HttpRequest(Context context) {
		this.context = context;
	}

	public void request(DataRequest request, Class<?> clazz, String message, ResponseCallback callback) {
		execute(request, true, null, null, null, clazz, message, callback, null);
	}

	/**
	 * A submit always goes to the network; the policy is kept on the request.
	 */
	public void request(DataRequest request, Class<?> clazz, String message, ResponseCallback callback,
			CachePolicy policy) {
		request.setCachePolicy(policy);
		execute(request, false, null, null, null, clazz, message, callback, null);
	}

	public void upload(String url, Map<String, String> params, Map<String, File> files, Class<?> clazz,
			String message, ResponseCallback callback) {
		execute(null, false, url, params, files, clazz, message, callback, null);
	}

	/**
	 * As upload, but a failed upload (no connection, a file that cannot be read) goes to
	 * errorCallback instead, with no data.
	 */
	public void upload(String url, Map<String, String> params, Map<String, File> files, Class<?> clazz,
			String message, ResponseCallback callback, ResponseCallback errorCallback) {
		execute(null, false, url, params, files, clazz, message, callback, errorCallback);
	}

	private void execute(final DataRequest request, final boolean get, final String url,
			final Map<String, String> params, final Map<String, File> files, final Class<?> clazz, String message,
			final ResponseCallback callback, final ResponseCallback errorCallback) {
		final ProgressDialog dialog = message == null || message.length() == 0 ? null
				: ProgressDialog.show(context, "", message, true, false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				Object data = null;
				boolean failed = false;
				try {
					if (request != null && get) {
						data = HttpHelper.parseJson(HttpHelper.getWithParams(request), clazz);
					} else if (request != null) {
						data = HttpHelper.requestJson(request, clazz);
					} else {
						data = HttpHelper.parseJson(HttpHelper.sendMultipart("POST", url, params, files), clazz);
					}
				} catch (Exception e) {
					e.printStackTrace();
					failed = true;
				}
				final ResponseCallback target = failed && errorCallback != null ? errorCallback
						: get && data == null ? null : callback;
				final ResponseData response = new ResponseData(data);
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
						if (target != null) {
							target.onResponse(response);
						}
					}
				});
			}
		}).start();
	}
}
