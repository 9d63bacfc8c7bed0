package com.pridato.main.util.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pridato.main.AppConfig;

/**
 * Reads image files into bitmaps.
 */
public class BitmapFileUtil {

	/**
	 * Decodes the file, halved as often as it stays at least as wide as the screen. Null when the
	 * file cannot be decoded.
	 */
	public static Bitmap decodeFile(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sampleSize = 1;
		if (AppConfig.screenWidth > 0) {
			while (options.outWidth / (sampleSize * 2) >= AppConfig.screenWidth) {
				sampleSize *= 2;
			}
		}
		options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}
