package com.pridato.main.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridato.main.core.util.ImageUtils;

/**
 * Row of picked pictures: addImage puts a thumbnail, as large as the add icon, into the container
 * before the add icon. While editable the add icon shows and tapping a thumbnail removes it.
 */
public class ImageSelectorLayout {

	private Context context;
	private LinearLayout container;
	private ImageView addIcon;
	private boolean editable = false;

	public ImageSelectorLayout(Context context, LinearLayout container, ImageView addIcon) {
		this.context = context;
		this.container = container;
		this.addIcon = addIcon;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
		addIcon.setVisibility(editable ? View.VISIBLE : View.GONE);
	}

	public void addImage(String path) {
		ViewGroup.LayoutParams iconParams = addIcon.getLayoutParams();
		int fallback = (int) (64 * context.getResources().getDisplayMetrics().density + 0.5f);
		int width = iconParams != null && iconParams.width > 0 ? iconParams.width : fallback;
		int height = iconParams != null && iconParams.height > 0 ? iconParams.height : fallback;
		Bitmap bitmap = ImageUtils.getScaledBitmap(path, width, height, true);
		if (bitmap == null) {
			return;
		}
		ImageView thumb = new ImageView(context);
		thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
		thumb.setImageBitmap(bitmap);
		thumb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (editable) {
					container.removeView(v);
				}
			}
		});
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
		if (iconParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) iconParams;
			params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
		}
		int index = container.indexOfChild(addIcon);
		container.addView(thumb, index >= 0 ? index : container.getChildCount(), params);
	}
}
