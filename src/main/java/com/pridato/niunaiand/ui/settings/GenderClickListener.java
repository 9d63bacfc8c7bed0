/*
 * Opens a single-choice gender dialog with the fragment's current gender preselected; a pick is
 * handled by GenderChoiceListener, and the cancel button closes the dialog without any change.
 */
package com.pridato.niunaiand.ui.settings;

import android.app.AlertDialog;
import android.view.View;

    class GenderClickListener implements View.OnClickListener {
    final UserInfoFragment owner;

    GenderClickListener(UserInfoFragment owner) {
      this.owner = owner;

    }

    public void onClick(View v) {

      // The preselected index is 1 when gender is "女" and 0 otherwise, so "男" or any other value
      // starts on the first item.
      int b =0;
                    if(owner.gender.equals("女")){
                        b = 1;
                    }
                    owner.genderText.setText(owner.gender);
                    final AlertDialog.Builder builder   =   new AlertDialog.Builder(owner.getActivity());  //先得到构造器
                    builder.setTitle("请选择性别~"); //设置标题

                    // Picking an item fires GenderChoiceListener immediately, with no confirm
                    // button needed.
                    builder.setSingleChoiceItems(new String[]{"男", "女"}, b, new GenderChoiceListener(this));
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
            }
