/*
 * Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface (push service, not served).
 * There is no push server: deliverMessage and openNotification play the service's part and send
 * the broadcasts the SDK sends to the app's own push receiver. Nothing is delivered before init
 * or while push is stopped.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class JPushInterface {

	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
	public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

	private static final String TAG = "JPush";
	private static final String PREFS = "jpush_stand_in";
	private static final String KEY_STOPPED = "push_stopped";

	private static boolean debugMode;
	private static boolean initialized;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static void init(Context context) {
		initialized = true;
		log("init " + context.getPackageName());
	}

	public static void onResume(Context context) {
		log("onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		log("onPause " + context.getClass().getSimpleName());
	}

	public static void stopPush(Context context) {
		prefs(context).edit().putBoolean(KEY_STOPPED, true).commit();
		log("stopPush");
	}

	public static void resumePush(Context context) {
		prefs(context).edit().putBoolean(KEY_STOPPED, false).commit();
		log("resumePush");
	}

	/** Delivers a custom message as the push service would. Returns false if nothing was sent. */
	public static boolean deliverMessage(Context context, String message, String extras) {
		if (!canDeliver(context)) {
			return false;
		}
		Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_MESSAGE, message);
		intent.putExtra(EXTRA_EXTRA, extras);
		context.sendBroadcast(intent);
		return true;
	}

	/** Reports a notification the user opened, as the push service would. */
	public static boolean openNotification(Context context, String title, String alert) {
		if (!canDeliver(context)) {
			return false;
		}
		Intent intent = new Intent(ACTION_NOTIFICATION_OPENED);
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
		intent.putExtra(EXTRA_ALERT, alert);
		context.sendBroadcast(intent);
		return true;
	}

	private static boolean canDeliver(Context context) {
		return initialized && !prefs(context).getBoolean(KEY_STOPPED, false);
	}

	private static SharedPreferences prefs(Context context) {
		return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	private static void log(String msg) {
		if (debugMode) {
			Log.d(TAG, msg);
		}
	}
}
