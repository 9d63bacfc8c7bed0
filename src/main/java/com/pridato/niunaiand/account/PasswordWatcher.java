/*
 * Copies the register screen's password text into RegisterFragment.passwordText after every edit,
 * where RegisterClickListener checks and compares it. It also sets clearPasswordButton to GONE
 * when StringUtils2.isEmpty reports the text empty, and to VISIBLE otherwise.
 */
package com.pridato.niunaiand.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

class PasswordWatcher implements TextWatcher {
  final RegisterFragment fragment;

  PasswordWatcher (RegisterFragment fragment) {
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
    // Stored on every edit, so the register click never has to query the view for the password.
    fragment.passwordText = s.toString ();
    if (StringUtils2.isEmpty (s.toString ())) {
      if (fragment.clearPasswordButton.getVisibility () != View.GONE) {
        fragment.clearPasswordButton.setVisibility (View.GONE);
      }
    } else {
      if (fragment.clearPasswordButton.getVisibility () != View.VISIBLE) {
        fragment.clearPasswordButton.setVisibility (View.VISIBLE);
      }
    }
  }
}
