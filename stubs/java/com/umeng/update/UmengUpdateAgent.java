/*
 * Stand-in for Umeng's update service com.umeng.update.UmengUpdateAgent (not served).
 * The "published" version is read from a properties file (system property update.config, else
 * stubs/update.properties: version, log, path). A newer version than the installed one answers
 * UpdateStatus.Yes, otherwise No; an unreadable file answers Timeout. The listener is called on
 * the main thread.
 */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.InputStream;
import java.util.Properties;

public class UmengUpdateAgent {

	private static UmengUpdateListener updateListener;

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void forceUpdate(Context context) {
		final UmengUpdateListener listener = updateListener;
		int status;
		UpdateResponse response = null;
		Properties props = new Properties();
		try {
			InputStream in = new FileInputStream(System.getProperty("update.config", "stubs/update.properties"));
			try {
				props.load(new InputStreamReader(in, "UTF-8"));
			} finally {
				in.close();
			}
			String latest = props.getProperty("version", "").trim();
			String installed = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
			boolean newer = compareVersions(latest, installed) > 0;
			status = newer ? UpdateStatus.Yes : UpdateStatus.No;
			response = new UpdateResponse(newer, latest, props.getProperty("log", ""),
					props.getProperty("path", ""));
		} catch (Exception e) {
			status = UpdateStatus.Timeout;
		}
		if (listener != null) {
			final int answer = status;
			final UpdateResponse info = response;
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onUpdateReturned(answer, info);
				}
			});
		}
	}

	public static void showUpdateDialog(final Context context, final UpdateResponse response) {
		new AlertDialog.Builder(context)
				.setTitle("发现新版本 v" + response.version)
				.setMessage(response.updateLog)
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (response.path != null && response.path.length() > 0) {
							context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.path)));
						}
					}
				})
				.setNegativeButton("以后再说", null)
				.show();
	}

	/** Compares dotted version names number by number; a missing part counts as 0. */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b == null ? new String[0] : b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			int x = i < pa.length ? parse(pa[i]) : 0;
			int y = i < pb.length ? parse(pb[i]) : 0;
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	private static int parse(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
