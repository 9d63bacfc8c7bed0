/*
 * Once the logo fade-in animation has ended, hides the loading-animation view so that only the
 * loaded logo stays on screen.
 */
package com.pridato.niunaiand.trialreport;

import android.view.View;
import android.view.animation.Animation;

class FadeOutAnimationListener implements Animation.AnimationListener {

    final LogoLoadCallback callback;

    FadeOutAnimationListener(final LogoLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The animation is the fade-in started by LogoLoadCallback.onSuccess, so the loading view
        // is hidden only after the logo is fully shown.
        if (callback.holder.anim.getVisibility() != View.GONE) {
            callback.holder.anim.setVisibility(View.GONE);
        }
    }
}
