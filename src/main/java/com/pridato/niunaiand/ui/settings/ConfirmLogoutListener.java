package com.pridato.niunaiand.ui.settings;

import android.view.View;

/**
 * The popup's camera button: it takes a photo first, then dismisses the owner's popup.
 */
class ConfirmLogoutListener implements android.view.View.OnClickListener {

    final UserInfoFragment owner;

    ConfirmLogoutListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.takePhoto();
        owner.popupWindow.dismiss();
    }

}
