package com.pridato.main.utils.common;

import android.content.Context;

/**
 * Remembers that the first-run guide has been gone through.
 */
public class GuideUtils {

	private static final String PREFS = "guide";
	private static final String KEY_SHOWN = "guide_shown";

	public static boolean isGuideShown(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWN, false);
	}

	public static void setGuideShown(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOWN, true).commit();
	}
}
