/*
 * Button handler for the login dialog: it opens the login screen through
 * LoginFragment2.startLogin, then dismisses the fragment's shared loginDialog.
 */
package com.pridato.niunaiand.comment;

import android.view.View;

import com.pridato.niunaiand.account.LoginFragment2;

class DialogDismissListener   implements View.OnClickListener {

    final CommentFragment fragment;
    DialogDismissListener(CommentFragment fragment) {
       this.fragment=fragment;
      }

     @Override
      public void onClick(View v) {
          LoginFragment2.startLogin(
                  fragment.getActivity());
          fragment.loginDialog.dismiss();
     }
  }
