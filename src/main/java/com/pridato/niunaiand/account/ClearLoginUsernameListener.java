/*
 * Empties the login username field, which makes UsernameWatcher2 reset the cached username and
 * hide the clear button.
 */
package com.pridato.niunaiand.account;

import android.view.View;

class ClearLoginUsernameListener implements View.OnClickListener {
    final LoginFragment2 fragment;

    ClearLoginUsernameListener(LoginFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.usernameEdit.setText("");
    }
}
