/*
 * Stand-in for the log helper com.logging.printer.LogPrinter (not served), over android.util.Log:
 * tag() sets the tag of the lines that follow, printJson() indents a JSON text.
 */
package com.logging.printer;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogPrinter {

	private static String tag = "LogPrinter";

	public static void tag(String newTag) {
		tag = newTag;
	}

	public static void print(String msg) {
		Log.d(tag, msg);
	}

	public static void printJson(String json) {
		String text = json;
		try {
			String trimmed = json.trim();
			if (trimmed.startsWith("{")) {
				text = new JSONObject(trimmed).toString(2);
			} else if (trimmed.startsWith("[")) {
				text = new JSONArray(trimmed).toString(2);
			}
		} catch (JSONException e) {
			text = json;
		}
		Log.d(tag, text);
	}
}
