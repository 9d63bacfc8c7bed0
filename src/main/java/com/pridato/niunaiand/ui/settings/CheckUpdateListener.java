/*
 * On tap, registers an UpdateListener that reports back through this owner, then has the Umeng
 * agent force an update check for the owner's activity.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

import com.umeng.update.UmengUpdateAgent;

class CheckUpdateListener implements View.OnClickListener {

    final SettingsFragment owner;

    CheckUpdateListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
        UmengUpdateAgent.forceUpdate(owner.getActivity());
    }

}
