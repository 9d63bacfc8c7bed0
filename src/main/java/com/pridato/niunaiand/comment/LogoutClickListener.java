/*
 * Login button handler for CommentPostFragment's prompt dialog: it starts the login screen, then
 * dismisses the owner's dialog.
 */
package com.pridato.niunaiand.comment;

import android.view.View;

import com.pridato.niunaiand.account.LoginFragment2;

class LogoutClickListener implements View.OnClickListener {
    final CommentPostFragment owner;

    LogoutClickListener(CommentPostFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        LoginFragment2.startLogin(owner.getActivity());
        owner.dialog.dismiss();
    }
}
