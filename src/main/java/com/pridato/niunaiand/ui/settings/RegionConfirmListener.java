/*
 * Commits the region dialog's choice by showing the fragment's selected province, city and
 * district in the region label and copying them into province, city and district, which submitInfo
 * sends.
 */
package com.pridato.niunaiand.ui.settings;

import android.content.DialogInterface;

    class RegionConfirmListener implements DialogInterface.OnClickListener {
    final RegionClickListener owner;

    RegionConfirmListener(RegionClickListener owner) {
      this.owner = owner;

    }

    public void onClick(DialogInterface dialog, int which) {
      // Example: selectedProvince "A", selectedCity "B" and a blank district give the label
      // "A/B/".
      owner.owner.regionText.setText(owner.owner.selectedProvince + "/" + owner.owner.selectedCity + "/"
                            + owner.owner.selectedDistrict);
      owner.owner.province = owner.owner.selectedProvince;
      owner.owner.city = owner.owner.selectedCity;
      owner.owner.district = owner.owner.selectedDistrict;
                        dialog.cancel();
                    }
                }
