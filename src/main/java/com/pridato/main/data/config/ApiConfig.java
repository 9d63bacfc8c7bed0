package com.pridato.main.data.config;

import android.content.Context;

/**
 * The server base URL: a built-in default until the bootstrap reply names the server to use.
 */
public class ApiConfig {

	private static final String PREFS = "api_config";
	private static final String KEY_SERVER_URL = "server_url";
	private static final String DEFAULT_BASE_URL = "http://www.appsite.example/";

	public static void saveServerUrl(Context context, String url) {
		context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
				.edit().putString(KEY_SERVER_URL, url).commit();
	}

	/**
	 * The base URL, always ending in "/" so that paths such as "index.php" can be appended.
	 */
	public static String getBaseUrl(Context context) {
		String url = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
				.getString(KEY_SERVER_URL, DEFAULT_BASE_URL);
		return url.endsWith("/") ? url : url + "/";
	}
}
