/*
 * CoordinatorLayout behavior that moves its child whenever an AppBarLayout sibling moves, giving
 * the child the absolute value of the bar's translation. The footer therefore slides down as far
 * as the bar slides up.
 */
package com.pridato.niunaiand.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public class FooterBehaviorDependAppBar extends CoordinatorLayout.Behavior<View> {
    public FooterBehaviorDependAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float translationY = dependency.getTranslationY();
        // Example: an app bar at -48 puts the child at +48, pushing it down by the same distance.
        child.setTranslationY(Math.abs(translationY));
        return true;
    }
}
