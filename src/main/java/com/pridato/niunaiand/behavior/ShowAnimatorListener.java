package com.pridato.niunaiand.behavior;

import android.animation.Animator;
import android.view.View;

/**
 * Make view to be shown when user is scrolling up.
 *
 * @see FooterBehavior
 * @see HideAnimatorListener
 */
class ShowAnimatorListener implements Animator.AnimatorListener {
  final FooterBehavior behavior;
  final View view;

  ShowAnimatorListener(FooterBehavior behavior, View view) {
    this.behavior = behavior;
    this.view = view;
  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Restores VISIBLE after the slide-in; FooterBehavior hides only a VISIBLE view.
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // A cancelled show, as when the scroll direction flips, hands over to a hide animation.
    behavior.hideFooter(view);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Visible for the whole slide-in, so further scrolling up does not restart the show.
    view.setVisibility(View.VISIBLE);
  }
}
