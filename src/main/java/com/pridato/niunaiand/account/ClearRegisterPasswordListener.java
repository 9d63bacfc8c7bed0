/*
 * Empties the registration password field; RegisterFragment.bindViews attaches it to the
 * clear_btn2 button.
 */
package com.pridato.niunaiand.account;

import android.view.View;

class ClearRegisterPasswordListener implements View.OnClickListener {
    final RegisterFragment fragment;

    ClearRegisterPasswordListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.passwordEdit.setText("");
    }
}
