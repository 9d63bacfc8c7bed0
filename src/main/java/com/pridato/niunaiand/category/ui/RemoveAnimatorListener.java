package com.pridato.niunaiand.category.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;

class RemoveAnimatorListener extends AnimatorListenerAdapter{
	final CategoryItemAnimator owner;
	final RecyclerView.ViewHolder  holder;
	RemoveAnimatorListener(CategoryItemAnimator owner,RecyclerView.ViewHolder holder){
		this.owner=owner;
        this.holder=holder;
	}
	 @Override
     public void onAnimationEnd(Animator animator) {
        // Dequeue first so that owner.isRunning() can turn false once the last queued add has finished.
        owner.pendingAdds.remove(holder);
        if (!owner.isRunning()) {
            owner.dispatchAnimationsFinished();
        }
    }
}
