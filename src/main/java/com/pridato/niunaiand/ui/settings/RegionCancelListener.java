/*
 * Closes the region dialog without copying the wheel choice, so the fragment's province, city and
 * district keep their earlier values.
 */
package com.pridato.niunaiand.ui.settings;

import android.content.DialogInterface;

    class RegionCancelListener implements DialogInterface.OnClickListener {
    final RegionClickListener owner;

    RegionCancelListener(RegionClickListener owner) {
      this.owner = owner;

    }

    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }
