/*
 * Keeps LoginFragment.email equal to the email field's text after every edit, so
 * LoginClickListener can validate it. It also sets clearButton to GONE when StringUtils2.isEmpty
 * reports the text empty, and to VISIBLE otherwise.
 */
package com.pridato.niunaiand.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pridato.main.layout.StringUtils2;

class LoginEmailWatcher implements TextWatcher {
  final LoginFragment fragment;

  LoginEmailWatcher (LoginFragment fragment) {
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
    // Assigned before the visibility update, so the login click reads the latest text, including
    // the empty text set by ClearEmailClickListener.
    fragment.email = s.toString ();
    System.out.println("--->afterTextChanged:" + fragment.email);
    if (StringUtils2.isEmpty (s.toString ())) {
      if (fragment.clearButton.getVisibility () != View.GONE) {
        fragment.clearButton.setVisibility (View.GONE);
      }
    } else {
      if (fragment.clearButton.getVisibility () != View.VISIBLE) {
        fragment.clearButton.setVisibility (View.VISIBLE);
      }
    }
  }
}
