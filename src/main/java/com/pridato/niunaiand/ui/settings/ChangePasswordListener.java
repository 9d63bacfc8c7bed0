/*
 * Opens the change-password screen by starting DetailActvity with the title "修改密码" and
 * fragment_index 44 as extras, then applies a slide-in-from-right animation.
 */
package com.pridato.niunaiand.ui.settings;

import android.content.Intent;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;

    class ChangePasswordListener implements View.OnClickListener {
    final UserInfoFragment owner;

    ChangePasswordListener(UserInfoFragment owner) {
      this.owner = owner;

    }

    public void onClick(View v) {

      Intent intent = new Intent(owner.getActivity(), DetailActvity.class);
      intent.putExtra("title", "修改密码");
      intent.putExtra("fragment_index", 44);
      owner.startActivity(intent);
      // overridePendingTransition has to follow startActivity directly to affect this transition;
      // it goes through hostActivity, which onCreateView stores.
      owner.hostActivity.overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
      }
}
