package com.pridato.niunaiand.behavior;

import android.animation.Animator;
import android.view.View;

/**
 * Make view to be hided when user is scrolling down.
 *
 * @see FooterBehavior
 * @see ShowAnimatorListener
 */
class HideAnimatorListener implements Animator.AnimatorListener {
  final FooterBehavior behavior;
  final View view;

  HideAnimatorListener(FooterBehavior behavior, View view) {
    this.behavior = behavior;
    this.view = view;
  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Only a completed hide sets INVISIBLE, and FooterBehavior shows the view again only from
    // INVISIBLE. CoordinatorLayout passes no nested scrolls to a GONE child, so it would never return.
    view.setVisibility(View.INVISIBLE);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // A cancelled hide, as when the scroll direction flips, animates the view straight back to
    // translation 0.
    behavior.showFooter(view);
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }
}
