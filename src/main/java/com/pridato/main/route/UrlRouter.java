package com.pridato.main.route;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Decides whether a link opens outside the in-app web view.
 */
public class UrlRouter {

	/**
	 * A link with an app scheme (not http or https) that some installed app handles is opened in
	 * that app, and true is returned. Otherwise nothing is opened and false is returned, so the
	 * caller shows the link itself.
	 */
	public static boolean tryOpen(Context context, String url) {
		if (url == null) {
			return false;
		}
		Uri uri = Uri.parse(url.trim());
		String scheme = uri.getScheme();
		if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
			return false;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			return false;
		}
		context.startActivity(intent);
		return true;
	}
}
