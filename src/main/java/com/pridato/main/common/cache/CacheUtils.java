package com.pridato.main.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;

/**
 * The app's key-to-JSON store: server replies, the logged-in user, report drafts. Beans are
 * written and read through Gson; a list is stored wrapped as {"data":[...]}.
 */
public class CacheUtils {

	private static final String PREFS = "json_cache";

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static boolean hasCache(Context context, String key) {
		return prefs(context).contains(key);
	}

	public static String getCache(Context context, String key) {
		return prefs(context).getString(key, null);
	}

	public static void putCache(Context context, String key, String json) {
		prefs(context).edit().putString(key, json).apply();
	}

	/**
	 * Stores a JSON string as it is, a list under "data", any other bean as its JSON.
	 */
	public static void save(Context context, String key, Object value) {
		String json;
		if (value instanceof String) {
			json = (String) value;
		} else if (value instanceof List) {
			json = "{\"data\":" + new Gson().toJson(value) + "}";
		} else {
			json = new Gson().toJson(value);
		}
		putCache(context, key, json);
	}

	/**
	 * The bean stored under the key, or null when there is none.
	 */
	public static <T> T load(Context context, String key, Class<T> clazz) {
		return new Gson().fromJson(getCache(context, key), clazz);
	}

	public static void remove(Context context, String key) {
		prefs(context).edit().remove(key).apply();
	}

	public static void clear(Context context) {
		prefs(context).edit().clear().commit();
	}

	/**
	 * Waits until every pending write is on disk, so none is lost when the process ends.
	 */
	public static void onAppExit(Context context) {
		prefs(context).edit().commit();
	}
}
