/*
 * Pages a list of picture URLs for a ViewPager. Each page is inflated on demand, added to the
 * container and loaded by Picasso into a zoomable PhotoView while a progress bar shows. The page
 * view itself is the key object, so destroyItem removes it and isViewFromObject compares by
 * identity. A page's exit text dismisses the dialog given through setDialog.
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

class ImagePagerAdapter extends PagerAdapter {
	
	Context context;
	ImageDialog dialog;

	public ImagePagerAdapter(Context context,List<String> pictures) {
		this.pictures=pictures;
		this.context=context;
	}
	
	private List<String> pictures;
	
	public View createPage(ViewGroup container, int position){
		// Inflated without a parent; the page joins the container below with -1, -1, which is
		// MATCH_PARENT for both sizes.
		View view = LayoutInflater.from(context).inflate(R.layout.image_item_layout, null, false);
		String url=pictures.get(position);
		PhotoView photoView=(PhotoView) view.findViewById(R.id.previewImg);
		ProgressBar loadingBar=(ProgressBar) view.findViewById(R.id.loadingBar);
		TextView exitTxt=(TextView) view.findViewById(R.id.exitTxt);
		exitTxt.setOnClickListener(new DismissDialogListener(this));
		
		// The callback hides this page's loading bar whether the load succeeds or fails.
		Picasso.with(context).load(url).into(photoView,new PhotoLoadCallback(this,loadingBar));
		container.addView(view, -1, -1);
		return view;
	}
	
	
	public void setDialog(ImageDialog dialog) {
		this.dialog = dialog;
	}


	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return pictures.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return createPage(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
