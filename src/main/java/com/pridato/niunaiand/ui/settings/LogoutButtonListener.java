package com.pridato.niunaiand.ui.settings;

import android.view.View;

/**
 * Logs out. This listener is installed when SettingsFragment.bindRows finds a stored person id.
 */
class LogoutButtonListener implements View.OnClickListener {

    final SettingsFragment owner;

    LogoutButtonListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.logout();
    }

}
