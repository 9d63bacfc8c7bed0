/*
 * Handles the save button by reading the address from its input and then calling submitInfo with a
 * network-only cache policy.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

import com.pridato.main.common.http.CachePolicy;

class SaveClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    SaveClickListener(UserInfoFragment owner) {
      this.owner = owner;

    }

    public void onClick(View v) {
        // address is copied here because otherwise it is only set by fillUserInfo.
        owner.address = owner.addressInput.getText().toString();
        owner.submitInfo(CachePolicy.ONLY_NETWORK);
    }

}
