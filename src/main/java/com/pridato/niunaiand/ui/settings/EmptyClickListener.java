/*
 * Click handler for the address row that runs no code, so a tap only shows the ripple feedback.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

    class EmptyClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    EmptyClickListener(UserInfoFragment owner) {
      this.owner = owner;

    }

    public void onClick(View v) {

      }
      }
