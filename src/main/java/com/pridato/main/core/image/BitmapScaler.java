package com.pridato.main.core.image;

import android.graphics.Bitmap;

/**
 * Scales bitmaps keeping their aspect ratio.
 */
public class BitmapScaler {

	/**
	 * Scales to the given width, with the height in proportion. A null bitmap or a width of 0 or
	 * less (a view not laid out yet) gives the bitmap back unchanged.
	 */
	public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
		if (bitmap == null || width <= 0 || bitmap.getWidth() == 0) {
			return bitmap;
		}
		int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());
		return Bitmap.createScaledBitmap(bitmap, width, Math.max(1, height), true);
	}
}
