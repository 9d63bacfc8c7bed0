/*
 * Copies the login username field into LoginFragment2.username after each edit, and shows
 * clearUsernameButton only while the text is non-empty.
 */
package com.pridato.niunaiand.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

/**
 * 用户名文本输入观察者
 */
class UsernameWatcher2 implements TextWatcher {
    final LoginFragment2 fragment;

    UsernameWatcher2(LoginFragment2 fragment) {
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
        // LoginClickListener2 validates this copy, so a username that was typed and then cleared
        // is seen as empty.
        fragment.username = s.toString();
        System.out.println("--->afterTextChanged:" + fragment.username);
        if (StringUtils2.isEmpty(s.toString())) {
            // Visibility changes only on a real state change; for example, typing "ab" after "a"
            // leaves the visible button alone.
            if (fragment.clearUsernameButton.getVisibility() != View.GONE)
                fragment.clearUsernameButton.setVisibility(View.GONE);
        } else {
            if (fragment.clearUsernameButton.getVisibility() != View.VISIBLE)
                fragment.clearUsernameButton.setVisibility(View.VISIBLE);
        }
    }
}
