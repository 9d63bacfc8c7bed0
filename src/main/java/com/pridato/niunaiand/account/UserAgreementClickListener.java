/*
 * Opens DetailActvity to show the user agreement. The intent carries a title, fragment_index 2 and
 * the HTML read from the asset caluse.html, and the new screen slides in from the right.
 */
package com.pridato.niunaiand.account;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.ProjectApplication;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

class UserAgreementClickListener implements View.OnClickListener {
  final RegisterFragment fragment;

  UserAgreementClickListener (RegisterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent (fragment.getActivity (), DetailActvity.class);
    intent.putExtra ("title", "用户使用协议");
    intent.putExtra ("fragment_index", 2);
    intent.putExtra ("html_data", ProjectApplication.readAssetFile (fragment.getActivity (), "caluse.html"));
    fragment.startActivity (intent);
    // Called right after startActivity, as overridePendingTransition requires, to replace the
    // default transition.
    fragment.getActivity ().overridePendingTransition (R.anim.activity_in_from_right, R.anim.activity_out_to_left);
  }
}
