/*
 * Completes ProductActionBar.hidePanel. The panel stays visible while it slides down and is set to
 * GONE only when the animation ends. GONE is the state TogglePanelClickListener checks to decide
 * whether the next tap shows the panel again.
 */
package com.pridato.niunaiand.detail;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final ProductActionBar main;

    HideAnimationListener(ProductActionBar main) {
        this.main = main;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        main.panel.setVisibility(View.GONE);
    }
}
