/*
 * Empties the login email field on click, which also fires the text watcher registered on that
 * field.
 */
package com.pridato.niunaiand.account;

import android.view.View;

class ClearEmailClickListener implements View.OnClickListener{
  final LoginFragment fragment;

  ClearEmailClickListener (LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.emailEditText.setText("");
  }
}
