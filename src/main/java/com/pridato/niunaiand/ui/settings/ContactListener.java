/*
 * Forwards a tap on the contact row to SettingsFragment.requestContactInfo. Its result comes back
 * through handleMessage.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

class ContactListener implements View.OnClickListener {

    final SettingsFragment owner;

    ContactListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.requestContactInfo();
    }

}
