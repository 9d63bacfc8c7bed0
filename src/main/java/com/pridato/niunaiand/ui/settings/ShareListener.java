/*
 * Starts the share flow on each tap of the share row by passing the owner's current activity to
 * ShareUtil.doShare.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

import cn.sharesdk.onekeyshare.util.ShareUtil;

class ShareListener implements View.OnClickListener {

    final SettingsFragment owner;

    ShareListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ShareUtil.doShare(owner.getActivity());
    }

}
