package com.pridato.niunaiand.account;

import android.view.View;

/**
 * Does the same as RetryClickListener: calls toggleAgreement on RegisterFragment.
 */
class ReloadClickListener implements View.OnClickListener {
  final RegisterFragment fragment;

  ReloadClickListener (RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.toggleAgreement ();
  }
}
