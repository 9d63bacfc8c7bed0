/*
 * Copies the register screen's username text into RegisterFragment.accountText after every edit,
 * where RegisterClickListener checks it for emptiness and Chinese characters. It also sets
 * clearAccountButton to GONE when StringUtils2.isEmpty reports the text empty, and to VISIBLE
 * otherwise.
 */
package com.pridato.niunaiand.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

class UsernameWatcher implements TextWatcher {
  final RegisterFragment fragment;

  UsernameWatcher (RegisterFragment fragment) {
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
    fragment.accountText = s.toString ();
    if (StringUtils2.isEmpty (s.toString ())) {
      if (fragment.clearAccountButton.getVisibility () != View.GONE) {
        fragment.clearAccountButton.setVisibility (View.GONE);
      }
    } else {
      if (fragment.clearAccountButton.getVisibility () != View.VISIBLE) {
        fragment.clearAccountButton.setVisibility (View.VISIBLE);
      }
    }
  }
}
