package com.pridato.main.common.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When each key was last fetched, in seconds; kept beside the CacheUtils entries.
 */
public class DataUtils {

	private static final String PREFS = "cache_time";

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * The stored time, or 0 when none is stored.
	 */
	public static long getTimestamp(Context context, String key) {
		return prefs(context).getLong(key, 0);
	}

	public static void saveTimestamp(Context context, String key, long seconds) {
		prefs(context).edit().putLong(key, seconds).apply();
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
