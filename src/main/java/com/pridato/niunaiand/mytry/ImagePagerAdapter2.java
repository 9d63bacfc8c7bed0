/*
 * Builds one zoomable image page for each URL in the list. Each page inflates the dialog layout
 * and starts a Picasso load into its PhotoView. An ImageLoadCallback2 hides that page's progress
 * bar when the load ends, and its close view dismisses the dialog given to setDialog. The dialog
 * field is read only when the close view is clicked, so it can be set after pages are created.
 */
package com.pridato.niunaiand.mytry;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.dialog.ImageDialog;
import com.pridato.niunaiand.R;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

class ImagePagerAdapter2 extends PagerAdapter {
	private List<String> imageUrls;
	Context context;
	
	public ImagePagerAdapter2(Context context, List<String> imageUrls) {
		this.imageUrls = imageUrls;
		this.context = context;
	}

	/**
	 * 创建ItemView
	 */
	public View createItemView(ViewGroup container, int position) {
		// The view is inflated without a parent; it is added to the container further down at
		// match-parent size.
		View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_image, null, false);
		
		String imageUrl = imageUrls.get(position);
		PhotoView photoView = (PhotoView) itemView.findViewById(R.id.dialog_image);
		ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.dialog_pgr);
		
		TextView iconTextView = (TextView) itemView.findViewById(R.id.dialog_close);
		iconTextView.setOnClickListener(new DismissClickListener(this));
		
		//加载网络图片
		Picasso.with(context)
				.load(imageUrl)
				.into(photoView, new ImageLoadCallback2(this, progressBar));
		
		// instantiateItem returns this same view, so isViewFromObject compares by identity and
		// destroyItem can remove it directly.
		container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return itemView;
	}
	
	/**
	 * Stays null until setDialog is called; DismissClickListener checks for null before
	 * dismissing.
	 */
	ImageDialog dialog;
	/**
	 * 设置dialog
	 */
	public void setDialog(ImageDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return imageUrls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createItemView(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
