/*
 * Handler for the single button of the tip dialog built in SettingsFragment.showTipDialog. It
 * closes the owner's shared dialog instance.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final SettingsFragment owner;

    DismissDialogListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }

}
