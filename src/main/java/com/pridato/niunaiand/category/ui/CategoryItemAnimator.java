package com.pridato.niunaiand.category.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator for the category list; animateAdd queues each added holder in pendingAdds and
 * runPendingAnimations animates every queued add at once.
 */
class CategoryItemAnimator extends  DefaultItemAnimator {
    final HomeFragment owner;
    List<RecyclerView.ViewHolder> pendingAdds=new ArrayList<RecyclerView.ViewHolder>();
    CategoryItemAnimator(HomeFragment owner){
        super();
        this.owner=owner;
    }
    @Override
    public void runPendingAnimations() {
        // The parent runs the queued removes, moves and changes.
        super.runPendingAnimations();
        // Each queued add slides in here, beside the parent's animations.
        boolean runningAnimations = !pendingAdds.isEmpty();
        if (runningAnimations) {
            // Slide each added item in from the left while fading it in
            for (RecyclerView.ViewHolder holder : pendingAdds) {
                final View view = holder.itemView;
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
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        return super.animateRemove(holder);
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return super.animateMove(holder, fromX, fromY, toX, toY);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        return super.animateChange(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    @Override
    public boolean isRunning() {
        // True while any add is queued or the parent still animates; RemoveAnimatorListener checks
        // this before calling dispatchAnimationsFinished().
        return !pendingAdds.isEmpty()||super.isRunning();
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        return pendingAdds.add(holder);
    }

    @Override
    public void endAnimations() {
        super.endAnimations();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        super.endAnimation(holder);
    }
}
