/*
 * Reacts to a click on the avatar row by asking the owning fragment to show its photo-source
 * popup, anchored to the fragment's root view.
 */
package com.pridato.niunaiand.ui.settings;

import android.view.View;

    class AvatarClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    AvatarClickListener(UserInfoFragment owner) {
      this.owner = owner;

    }

    public void onClick(View v) {
      owner.showPopup(owner.rootView);
      }
      }
