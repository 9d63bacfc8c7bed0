package com.pridato.niunaiand.behavior;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import com.pridato.main.AppConfig;

/**
 * Slides the attached view down by its own height once vertical scrolling has gone past the screen
 * height, and back when the scroll direction reverses.
 */
public class FooterBehavior extends CoordinatorLayout.Behavior<View> {
    private static final Interpolator interpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();
    /**
     * Latched true once the summed scroll exceeds AppConfig.screenHeight; hiding needs it, and
     * showing clears it.
     */
    private boolean isPastThreshold = false;
    /**
     * Sum of dy in the current scroll direction, reset to 0 whenever the direction flips.
     */
    private int totalDy;

    public FooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets a {@link Interpolator} to {@link ViewPropertyAnimator},
     * setting {@link ViewPropertyAnimator} to header,
     * and setting {@link HideAnimatorListener} as listener
     *
     * @param header the animation subject
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    final void hideFooter(View header) {
        // Visibility only becomes INVISIBLE when this animation ends, in HideAnimatorListener.
        ViewPropertyAnimator animator = header.animate()
                .translationY(header.getHeight())
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new HideAnimatorListener(this, header));
        animator.start();
    }

    /**
     * Sets a {@link Interpolator} to {@link ViewPropertyAnimator},
     * setting {@link ViewPropertyAnimator} to header,
     * and setting {@link ShowAnimatorListener} as listener
     *
     * @param header the animation subject
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    final void showFooter(View header) {
        // Returns the view to its laid-out position; VISIBLE is set as the animation starts.
        ViewPropertyAnimator animator = header.animate()
                .translationY(0)
                .setInterpolator(interpolator)
                .setDuration(200);
        animator.setListener(new ShowAnimatorListener(this, header));
        animator.start();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are tracked; returning false here means no pre-scroll calls
        // follow.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // A direction change cancels the running animation and restarts the sum, so +300 then -10
        // gives -10, not 290. The cancel also makes the listener start the opposite animation.
        if ((dy > 0 && totalDy < 0) || (dy < 0 && totalDy > 0)) {
            child.animate().cancel();
            totalDy = 0;
        }

        totalDy += dy;

        // Strict comparison: with screenHeight 1920, a sum of 1921 latches and 1920 does not.
        if (AppConfig.screenHeight < totalDy) {
            isPastThreshold = true;
        }

        // Hiding starts only from VISIBLE and showing only from INVISIBLE, which is set when a hide
        // finishes.
        if (totalDy > child.getHeight() && child.getVisibility() == View.VISIBLE) {
            if (isPastThreshold) {
                hideFooter(child);
            }
        } else if (totalDy < 0 && child.getVisibility() == View.INVISIBLE) {
            isPastThreshold = false;
            showFooter(child);
        }
    }
}
