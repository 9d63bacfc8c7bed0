package com.pridato.niunaiand.ui.settings;

import android.view.View;

    /**
     * Photo option in the avatar popup.
     */
    class PopupConfirmListener implements View.OnClickListener {
    final UserInfoFragment owner;

    PopupConfirmListener(UserInfoFragment owner) {
      this.owner = owner;

    }

    public void onClick(View v) {
     owner.pickFromAlbum();
                // Dismissed after pickFromAlbum so the popup does not stay open.
                owner.popupWindow.dismiss();
  }
}
