package com.pridato.main.layout;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The logged-in user and the app settings, kept in SharedPreferences; the network state.
 */
public class DeviceUtil {

	private static final String PREFS = "device";
	private static final String KEY_USER = "user_id";

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/**
	 * Stores the id of the user who logged in; the cached user is saved under it.
	 */
	public static void setUserKey(Context context, String id) {
		prefs(context).edit().putString(KEY_USER, id).commit();
	}

	/**
	 * The logged-in user's id, empty when nobody is logged in.
	 */
	public static String getUserId(Context context) {
		return prefs(context).getString(KEY_USER, "");
	}

	public static boolean isLoggedIn(Context context) {
		return !StringUtils2.isEmpty(getUserId(context));
	}

	public static void clearUser(Context context) {
		prefs(context).edit().remove(KEY_USER).commit();
	}

	public static String getConfig(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void saveConfig(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}

	/**
	 * The name of the connected network type (e.g. "WIFI"), empty when there is no connection.
	 */
	public static String getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "";
		}
		return info.getTypeName();
	}
}
