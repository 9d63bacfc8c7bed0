package com.pridato.main.layout;

import android.graphics.Bitmap;

import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.core.image.BitmapScaler;
import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that scales a loaded image to the width of holder.logo, keeping its
 * aspect ratio. Before the view is laid out (width 0) the image is left as it is.
 */
public class LogoTransformation implements Transformation {

	final BaseListAdapter.ViewHolder holder;

	public LogoTransformation(BaseListAdapter.ViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		int width = holder.logo == null ? 0 : holder.logo.getWidth();
		if (width <= 0 || width == source.getWidth()) {
			return source;
		}
		Bitmap result = BitmapScaler.scaleToWidth(source, width);
		if (result != source) {
			source.recycle();
		}
		return result;
	}

	@Override
	public String key() {
		return "logo_width_" + (holder.logo == null ? 0 : holder.logo.getWidth());
	}
}
