/*
 * Handles a pick in the gender choice dialog by turning the item index into the owning fragment's
 * gender string, updating the gender label and closing the dialog at once.
 */
package com.pridato.niunaiand.ui.settings;

import android.content.DialogInterface;

    class GenderChoiceListener implements DialogInterface.OnClickListener{
    final GenderClickListener owner;

    GenderChoiceListener(GenderClickListener owner) {
      this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
            // Index 0 and 1 follow the order of the {"男", "女"} array built by GenderClickListener;
            // any other index leaves gender as it was.
            switch (which) {
                case 0:
                    owner.owner.gender = "男";
                    break;
                case 1:
                    owner.owner.gender = "女";
                    break;
            }
      owner.owner.genderText.setText(owner.owner.gender);
            dialog.dismiss();
        }
    }
