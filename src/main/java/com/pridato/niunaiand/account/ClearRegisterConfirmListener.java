/*
 * Empties the registration confirm-password field; RegisterFragment.bindViews attaches it to the
 * clear_btn3 button.
 */
package com.pridato.niunaiand.account;

import android.view.View;

class ClearRegisterConfirmListener implements View.OnClickListener {
    final RegisterFragment fragment;

    ClearRegisterConfirmListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmPasswordEdit.setText("");
    }
}
