/*
 * Empties the registration phone field; RegisterFragment.bindViews attaches it to clear_btn4, not
 * the next number in field order.
 */
package com.pridato.niunaiand.account;

import android.view.View;

class ClearRegisterPhoneListener implements View.OnClickListener {
    final RegisterFragment fragment;

    ClearRegisterPhoneListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.phoneEdit.setText("");
    }
}
