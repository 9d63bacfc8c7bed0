/*
 * Tap handler that calls SettingsFragment.logout. onResume attaches it to the logout button
 * whenever a user id is stored.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

class LogoutListener implements View.OnClickListener {

    final SettingsFragment owner;

    LogoutListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.logout();
    }

}
