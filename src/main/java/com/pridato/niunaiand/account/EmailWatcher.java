/*
 * Copies each edit of the watched register field into RegisterFragment.phoneText, which
 * RegisterClickListener accepts only when empty or an email. It also sets clearPhoneButton to GONE
 * when StringUtils2.isEmpty reports the text empty, and to VISIBLE otherwise.
 */
package com.pridato.niunaiand.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

class EmailWatcher implements TextWatcher {
  final RegisterFragment fragment;

  EmailWatcher (RegisterFragment fragment) {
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
    // Stored on every edit, so the register click reads current text without querying the view.
    fragment.phoneText = s.toString ();
    if (StringUtils2.isEmpty (s.toString ())) {
      if (fragment.clearPhoneButton.getVisibility () != View.GONE) {
        fragment.clearPhoneButton.setVisibility (View.GONE);
      }
    } else {
      if (fragment.clearPhoneButton.getVisibility () != View.VISIBLE) {
        fragment.clearPhoneButton.setVisibility (View.VISIBLE);
      }
    }
  }
}
