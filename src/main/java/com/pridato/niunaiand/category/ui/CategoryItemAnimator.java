package com.pridato.niunaiand.category.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.bj;
import android.support.v7.widget.ee;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator for the category list; b(ee) queues each added holder in pendingAdds and a()
 * animates every queued add at once.
 */
class CategoryItemAnimator extends  bj {
    final HomeFragment owner;
    List<ee> pendingRemoves=new ArrayList<ee>();
    List<ee> pendingAdds=new ArrayList<ee>();
    CategoryItemAnimator(HomeFragment owner){
        super();
        this.owner=owner;
    }
    @Override
    public void a() {
        // Adds take precedence: when any add is queued, this pass animates only the adds.
        boolean runningAnimations = !pendingAdds.isEmpty();
        boolean removalsPending = !pendingRemoves.isEmpty();
        if (runningAnimations) {
            // Slide each added item in from the left while fading it in
            for (ee holder : pendingAdds) {
                final View view = holder.a;
                AnimatorSet animation = new AnimatorSet();
                animation.playTogether(
                        ObjectAnimator.ofFloat(view, "translationX", -view.getMeasuredWidth(), 0),
                        ObjectAnimator.ofFloat(view, "alpha",view.getAlpha(),  1)
                );
                animation.setTarget(view);
                animation.setDuration(100);
                // The listener takes the holder out of pendingAdds when this animation ends.
                animation.addListener(new RemoveAnimatorListener(this,holder));
                animation.start();

            }
        } else if (removalsPending) {
        }
    }

    @Override
    public boolean a(ee holder) {
        return pendingRemoves.add(holder);
    }

    @Override
    public boolean a(ee holder, int fromX, int fromY, int toX, int toY) {
        return super.a(holder, fromX, fromY, toX, toY);
    }

    @Override
    public boolean a(ee oldHolder, ee newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        return super.a(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public boolean b() {
        // True while any add or remove is still queued; RemoveAnimatorListener checks this before
        // calling h().
        return !pendingAdds.isEmpty()||!pendingRemoves.isEmpty();
    }

    @Override
    public boolean b(ee holder) {
        return pendingAdds.add(holder);
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void c(ee holder) {
        super.c(holder);
    }
}
