package com.pridato.main.layout;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Shows short messages, a new message replacing the one on screen.
 */
public class ToastUtils {

	private static Toast toast;

	public static void show(Context context, String msg) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
		toast.show();
	}

	/**
	 * Shows the message and hides it after the given milliseconds.
	 */
	public static void showToast(Context context, String msg, int duration) {
		final Toast shown = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
		shown.show();
		new Handler(context.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				shown.cancel();
			}
		}, duration);
	}
}
