/*
 * Copies the register screen's confirm-password text into RegisterFragment.confirmText after every
 * edit, where RegisterClickListener compares it with passwordText. It also sets clearConfirmButton
 * to GONE when StringUtils2.isEmpty reports the text empty, and to VISIBLE otherwise.
 */
package com.pridato.niunaiand.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

class ConfirmPasswordWatcher implements TextWatcher {
  final RegisterFragment fragment;

  ConfirmPasswordWatcher (RegisterFragment fragment) {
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
    fragment.confirmText = s.toString ();
    if (StringUtils2.isEmpty (s.toString ())) {
      // Visibility is read before being set, so edits that keep the same state leave the view
      // untouched.
      if (fragment.clearConfirmButton.getVisibility () != View.GONE) {
        fragment.clearConfirmButton.setVisibility (View.GONE);
      }
    } else {
      if (fragment.clearConfirmButton.getVisibility () != View.VISIBLE) {
        fragment.clearConfirmButton.setVisibility (View.VISIBLE);
      }
    }
  }
}
