/*
 * An Application subclass whose onCreate runs the superclass setup and then takes these steps: it
 * records a picasso-cache path under the app cache directory in the static cachePath, turns
 * CacheKeyBuilder off, swaps the MONOSPACE typeface for a bundled font, and starts JPush.
 * readAssetFile is a standalone static helper that reads an asset as UTF-8 text.
 */
package com.pridato.niunaiand;

import android.content.Context;
import android.graphics.Typeface;

import cn.jpush.android.api.JPushInterface;

import com.pridato.main.BaseApplication;
import com.pridato.main.common.http.CacheKeyBuilder;

import java.io.InputStream;
import java.lang.reflect.Field;

import org.apache.http.util.EncodingUtils;

public class ProjectApplication extends BaseApplication {
	public static String cachePath;

	private Context appContext;

	/**
	 * Sizes the buffer from available() and fills it with a single read, then decodes it as UTF-8;
	 * any exception returns "", and the stream is closed either way.
	 */
	public static String readAssetFile(Context ctx, String fileName) {
		String content = "";
		InputStream is = null;
		try {

			is = ctx.getResources().getAssets().open(fileName);
			int length = is.available();
			byte[] data = new byte[length];
			is.read(data);
			content = EncodingUtils.getString(data, "UTF-8");

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return content;
	}

	private static Typeface monospaceFont;

	/**
	 * The font is kept in a static field so it loads once per process; reflection then overwrites
	 * the static Typeface.MONOSPACE, and any failure is printed and ignored.
	 */
	private void applyCustomFont() {
		if (monospaceFont == null) {
			monospaceFont = Typeface.createFromAsset(getAssets(),
					"font/simplified.ttf");
		}

		try {

			// Replace the system MONOSPACE typeface with the bundled font
			Field monospace = Typeface.class.getDeclaredField("MONOSPACE");
			monospace.setAccessible(true);
			monospace.set(null, monospaceFont);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();

		appContext = getApplicationContext();

		// cachePath is static, so readers see null until this line runs.
		cachePath = appContext.getApplicationContext().getCacheDir().getPath()
				+ "/picasso-cache";

		CacheKeyBuilder.setEnabled(false);

		applyCustomFont();

		JPushInterface.setDebugMode(true); // 设置开启日志,发布时请关闭日志
		JPushInterface.init(this);

	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

}
