package com.pridato.niunaiand.account;

import android.view.View;

/**
 * Does the same as AgreementLabelClickListener: calls toggleAgreement on RegisterFragment.
 */
class AgreementClickListener implements View.OnClickListener {
  final RegisterFragment fragment;

  AgreementClickListener (RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.toggleAgreement ();
  }
}
