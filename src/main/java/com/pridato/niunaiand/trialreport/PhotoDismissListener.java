/*
 * Closes the adapter's image dialog when the load-error text is tapped; it does nothing if
 * setDialog was never called.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;

class PhotoDismissListener implements View.OnClickListener {
    final PhotoPagerAdapter adapter;
    PhotoDismissListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        if(adapter.dialog != null){
            adapter.dialog.dismiss();
        }
    }
}
