/*
 * Stand-in for the app's one-key share helper cn.sharesdk.onekeyshare.util.ShareUtil over
 * ShareSDK's OnekeyShare (not served). With no share service reachable, a share is recorded
 * in the log and its completion is shown to the user.
 */
package cn.sharesdk.onekeyshare.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.HashMap;

public class ShareUtil {

	/** Shares the app itself. */
	public static void doShare(Context context) {
		String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		doShare(context, appName, null, null, null, appName, null, null);
	}

	public static void doShare(Context context, String title, String titleUrl, String url,
			String siteUrl, String text, String comment, String imageUrl) {
		HashMap<String, String> share = new HashMap<String, String>();
		share.put("title", title);
		share.put("titleUrl", titleUrl);
		share.put("url", url);
		share.put("siteUrl", siteUrl);
		share.put("text", text);
		share.put("comment", comment);
		share.put("imageUrl", imageUrl);
		Log.i("ShareUtil", "share " + share);
		Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
	}
}
