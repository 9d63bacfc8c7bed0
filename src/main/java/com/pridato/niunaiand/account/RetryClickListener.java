package com.pridato.niunaiand.account;

import android.view.View;

/**
 * Does the same as ReloadClickListener: calls toggleAgreement on RegisterFragment.
 */
class RetryClickListener implements View.OnClickListener {
  final RegisterFragment fragment;

  RetryClickListener (RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.toggleAgreement ();
  }
}
