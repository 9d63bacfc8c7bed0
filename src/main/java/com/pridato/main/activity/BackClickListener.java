/*
 * Click handler for the top bar's back button: it ends the owning TopBarActvity with a cancelled
 * result and a left-to-right slide.
 */
package com.pridato.main.activity;

import android.app.Activity;
import android.view.View;

import com.pridato.main.R;

class BackClickListener implements View.OnClickListener {
    final TopBarActvity activity;

    BackClickListener(TopBarActvity topbarActivyt) {
        activity = topbarActivyt;
    }

    @Override
    public void onClick(View arg0) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
        // Called after finish() so the exit uses these animations instead of the default
        // transition.
        activity.overridePendingTransition(R.anim.in_from_left,
                R.anim.out_to_right);
    }
}
