/*
 * Pages through a list of photo URLs, each shown in a zoomable PhotoView inflated per page.
 * instantiateItem builds the page, starts the Picasso load with a PhotoLoadCallback that hides the
 * spinner, and returns the page view itself. Because the returned object is the view,
 * isViewFromObject compares by identity and destroyItem removes that same object. The dialog set
 * through setDialog is what the error text's PhotoDismissListener closes.
 */
package com.pridato.niunaiand.trialreport;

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

class PhotoPagerAdapter extends PagerAdapter {
    private List<String> photoUrls;
    Context context;
    ImageDialog dialog;
    public PhotoPagerAdapter(Context context, List<String> photoUrls) {
        this.photoUrls = photoUrls;
        this.context = context;
    }
    @Override
    public int getCount() {
        // The count follows the list reference passed to the constructor.
        return this.photoUrls.size();
    }

    public View createPhotoView(ViewGroup container, int pos) {
        // Inflated without a parent; the view is attached below with explicit MATCH_PARENT sizes
        // instead.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_zoomimage_view, null, false);
        String currentUrl = this.photoUrls.get(pos);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.zoomimage);
        final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        TextView loadError = (TextView) view.findViewById(R.id.loaderror);
        loadError.setOnClickListener(new PhotoDismissListener(this));
        Picasso.with(context).load(currentUrl).into(photoView, new PhotoLoadCallback(this, progressBar));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }
    
    public void setDialog(ImageDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
       return createPhotoView(container, position);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
