package com.pridato.niunaiand.ui.settings;

import android.view.View;

/**
 * Confirms logout. It logs out first, then dismisses the owner's popup.
 */
class ConfirmLogoutListener implements android.view.View.OnClickListener {

    final UserInfoFragment owner;

    ConfirmLogoutListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.logout();
        owner.popupWindow.dismiss();
    }

}
