/*
 * On tap, opens the MipcaActivityCapture scanner screen, then applies the next_in/next_out
 * animations. The animations go through the owner's activity field, which is set in
 * createContentView.
 */
package com.pridato.niunaiand.ui.settings;

import android.content.Intent;
import android.view.View;

import com.google.zxing.activity.MipcaActivityCapture;
import com.pridato.niunaiand.R;

class OpenScannerListener implements View.OnClickListener {

    final SettingsFragment owner;

    OpenScannerListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(owner.getActivity(), MipcaActivityCapture.class);
        owner.startActivity(intent);
        // overridePendingTransition must follow startActivity to apply to that launch.
        owner.activity.overridePendingTransition(R.anim.next_in,
                R.anim.next_out);
    }

}
