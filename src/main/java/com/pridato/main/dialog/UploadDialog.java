package com.pridato.main.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.pridato.main.R;
import com.pridato.main.activity.BaseActvity;
import com.pridato.main.fragment.BaseFormFragment;

/**
 * Asks where a picture comes from: the camera or the album. The choice starts the owner's
 * takePhoto or pickFromAlbum, and the picture comes back through the owner's onImagePicked.
 */
public class UploadDialog {

	private Dialog dialog;

	public UploadDialog(BaseActvity activity, final BaseFormFragment owner) {
		dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_upload_pic);
		dialog.findViewById(R.id.dialog_upload_take).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				owner.takePhoto();
			}
		});
		dialog.findViewById(R.id.dialog_upload_selet).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				owner.pickFromAlbum();
			}
		});
	}

	public void showDialog() {
		dialog.show();
	}

	public void dismissDialog() {
		dialog.dismiss();
	}
}
