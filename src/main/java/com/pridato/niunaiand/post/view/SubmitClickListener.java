/*
 * Calls the owner's pickFromAlbum and clears pickedFromDialog, so a path later passed to
 * onImagePicked goes to the image selector, not photoView.
 */
package com.pridato.niunaiand.post.view;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final PostPublishFragment owner;

    SubmitClickListener(PostPublishFragment publishFragment) {
        this.owner = publishFragment;
    }

    @Override
    public void onClick(View view) {
        this.owner.pickFromAlbum();
        this.owner.pickedFromDialog = false;
    }
}
