/*
 * Keeps ChangePasswordFragment.newPassword in step with the new-password field, and shows
 * clearNewPasswordButton only while that field is non-empty.
 */
package com.pridato.niunaiand.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

class NewPasswordWatcher implements TextWatcher {
    final ChangePasswordFragment fragment;

    NewPasswordWatcher(ChangePasswordFragment fragment) {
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
        // This is stored on every change, including empty text, so after the field is cleared the
        // submit check rejects it.
        fragment.newPassword = s.toString();
        if (StringUtils2.isEmpty(s.toString())) {
            // For example, deleting the last character hides the button, and typing into an empty
            // field shows it again.
            if (fragment.clearNewPasswordButton.getVisibility() != View.GONE)
                fragment.clearNewPasswordButton.setVisibility(View.GONE);
        } else {
            if (fragment.clearNewPasswordButton.getVisibility() != View.VISIBLE)
                fragment.clearNewPasswordButton.setVisibility(View.VISIBLE);
        }
    }
}
