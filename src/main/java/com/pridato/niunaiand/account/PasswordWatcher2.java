/*
 * Copies the login password field's text into LoginFragment2.password after every edit, and shows
 * the clear button only while the text is non-empty.
 */
package com.pridato.niunaiand.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

/**
 * 密码文本输入观察者
 */
class PasswordWatcher2 implements TextWatcher {
    final LoginFragment2 fragment;

    PasswordWatcher2(LoginFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This is assigned even for empty text, so after the clear button empties the field,
        // LoginClickListener2 sees an empty password and refuses to send.
        fragment.password = s.toString();
        if (StringUtils2.isEmpty(s.toString())) {
            if (fragment.clearPasswordButton.getVisibility() != View.GONE)
                fragment.clearPasswordButton.setVisibility(View.GONE);
        } else {
            if (fragment.clearPasswordButton.getVisibility() != View.VISIBLE)
                fragment.clearPasswordButton.setVisibility(View.VISIBLE);
        }
    }
}
