/*
 * Calls the owner's takePhoto and clears pickedFromDialog, so a path later passed to onImagePicked
 * is added to the image selector.
 */
package com.pridato.niunaiand.post.view;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final PostPublishFragment owner;

    ResetClickListener(PostPublishFragment publishFragment) {
        this.owner = publishFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.takePhoto();
        this.owner.pickedFromDialog = false;
    }
}
