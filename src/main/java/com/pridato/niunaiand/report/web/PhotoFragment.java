/*
 * Image viewer whose URL comes from the launching intent's "img_url" extra, read in onCreateView
 * before the base view creation. onLoadData either shows an error drawable with a toast when the
 * URL is empty, or loads the URL through Picasso into the PhotoView and wires the rotate and close
 * controls. ImageLoadCallback hides progressBar2 when loading ends.
 */
package com.pridato.niunaiand.report.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.niunaiand.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoFragment extends BaseLoadingFragment {

	public static final String TAG = PhotoFragment.class.getSimpleName();
	private String imageUrl;
	/**
	 * Package-visible so the rotate listeners and ImageLoadCallback can reach them.
	 */
	PhotoView photoView;
	ProgressBar progressBar2;
	private ImageView rotateLeftButton;
	private ImageView rotateRightButton;
	private ImageView shareButton;
	private ImageView saveButton;
	private TextView closeText;



	public PhotoFragment() {
		super(true);
		setContentHidden(true);
	
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fragement_photo_view,
				container, false);
		photoView = (PhotoView) contentView.findViewById(R.id.image);
		rotateLeftButton = (ImageView) contentView.findViewById(R.id.rotate_left);
		rotateRightButton = (ImageView) contentView.findViewById(R.id.rotate_right);
		closeText = (TextView) contentView.findViewById(R.id.close);
		progressBar2 = (ProgressBar) contentView.findViewById(R.id.progressBar2);
		shareButton = (ImageView) contentView.findViewById(R.id.share);
		saveButton = (ImageView) contentView.findViewById(R.id.save);
		return contentView;
	}

	@Override
	protected void onLoadData() {
		// For an empty URL, the error image is centered rather than scaled, and the rotate and
		// close buttons get no listeners.
		if (StringUtils2.isEmpty(this.imageUrl)) {
			this.photoView.setImageResource(R.drawable.pic_error);
			this.photoView.setScaleType(ImageView.ScaleType.CENTER);
			ToastUtils.show(getActivity(), "图片加载失败！");
		} else {
			
				// Loading runs asynchronously; the callback clears the progress bar on success or
				// failure.
				Picasso.with(this.getActivity()).load(this.imageUrl)
						.into(this.photoView, new ImageLoadCallback(this));
			
				rotateLeftButton.setOnClickListener(new RotateLeftListener(this));
				rotateRightButton.setOnClickListener(new RotateRightListener(this));
				closeText.setOnClickListener(new CloseListener(this));
			
			
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.imageUrl = getActivity().getIntent().getStringExtra("img_url");
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
