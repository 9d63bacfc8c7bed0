package com.pridato.niunaiand.account;

import android.view.View;

/**
 * Does the same as AgreementClickListener: calls toggleAgreement on RegisterFragment.
 */
class AgreementLabelClickListener implements View.OnClickListener {
  final RegisterFragment fragment;

  AgreementLabelClickListener (RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.toggleAgreement ();
  }
}
