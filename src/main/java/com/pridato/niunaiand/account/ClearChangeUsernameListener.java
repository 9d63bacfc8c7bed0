/*
 * Empties the change-password username field; the resulting text change makes
 * ChangePasswordUsernameWatcher clear username and hide this button.
 */
package com.pridato.niunaiand.account;

import android.view.View;

/**
 * 清除输入框内容
 */
class ClearChangeUsernameListener implements View.OnClickListener {
    final ChangePasswordFragment fragment;

    ClearChangeUsernameListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.usernameEdit.setText("");
    }
}
