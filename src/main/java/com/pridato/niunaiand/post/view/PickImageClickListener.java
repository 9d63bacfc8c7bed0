/*
 * Opens a fresh UploadDialog on each click, with the publish fragment passed in, and sets
 * pickedFromDialog so the fragment's onImagePicked puts the chosen path into the single photo
 * view.
 */
package com.pridato.niunaiand.post.view;

import android.view.View;

import com.pridato.main.activity.BaseActvity;
import com.pridato.main.dialog.UploadDialog;

class PickImageClickListener implements View.OnClickListener {
    final PostPublishFragment owner;

    PickImageClickListener(PostPublishFragment p) {
        this.owner = p;
    }

    @Override
    public void onClick(View view) {
        BaseActvity activity = (BaseActvity) this.owner.getActivity();
        this.owner.uploadDialog = new UploadDialog(activity, this.owner);
        this.owner.uploadDialog.showDialog();
        this.owner.pickedFromDialog = true;
    }
}
