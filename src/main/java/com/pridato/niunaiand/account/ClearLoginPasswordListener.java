/*
 * Empties the login password field; PasswordWatcher2 then sees empty text, clears the cached
 * password and hides the button.
 */
package com.pridato.niunaiand.account;

import android.view.View;

/**
 * 清除输入框内容
 */
class ClearLoginPasswordListener implements View.OnClickListener {
    final LoginFragment2 fragment;

    ClearLoginPasswordListener(LoginFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.passwordEdit.setText("");
    }
}
