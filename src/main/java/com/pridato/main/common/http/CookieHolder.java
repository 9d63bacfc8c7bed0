/*
 * Keeps one process-wide cookie map keyed by string, which HttpHelper.applyCookies copies into
 * each client's cookie store; the unsynchronized HashMap is handed out directly, so callers edit
 * it in place.
 */
package com.pridato.main.common.http;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.cookie.Cookie;

public class CookieHolder {

	private static Map<String, Cookie> cookies = new HashMap<String, Cookie>();

	public static Map<String, Cookie> getCookies() {
		return cookies;
	}

}
