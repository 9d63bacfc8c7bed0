/*
 * Dismisses the fragment's avatar popup, which showPopup has already built before attaching this
 * listener.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

    class PopupCancelListener implements View.OnClickListener {
    final UserInfoFragment owner;

    PopupCancelListener(UserInfoFragment owner) {
      this.owner = owner;

    }

    public void onClick(View v) {
     owner.popupWindow.dismiss();
  }
}
