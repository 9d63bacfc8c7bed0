/*
 * Stand-in for Umeng Analytics' com.umeng.analytics.MobclickAgent (usage statistics, not served).
 * It keeps the page sessions locally and writes them to the log instead of reporting them.
 */
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";
	private static final Map<String, Long> sessionStarts = new HashMap<String, Long>();

	public static void onResume(Context context) {
		sessionStarts.put(context.getClass().getName(), SystemClock.elapsedRealtime());
	}

	public static void onPause(Context context) {
		Long start = sessionStarts.remove(context.getClass().getName());
		if (start != null) {
			Log.d(TAG, context.getClass().getSimpleName() + " session "
					+ (SystemClock.elapsedRealtime() - start) + " ms");
		}
	}

	public static void onKillProcess(Context context) {
		for (Map.Entry<String, Long> e : sessionStarts.entrySet()) {
			Log.d(TAG, e.getKey() + " session "
					+ (SystemClock.elapsedRealtime() - e.getValue()) + " ms (killed)");
		}
		sessionStarts.clear();
	}
}
