package com.pridato.niunaiand.category.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.ee;

class RemoveAnimatorListener extends AnimatorListenerAdapter{
	final CategoryItemAnimator owner;
	final ee  holder;
	RemoveAnimatorListener(CategoryItemAnimator owner,ee holder){
		this.owner=owner;
        this.holder=holder;
	}
	 @Override
     public void onAnimationEnd(Animator animator) {
        // Dequeue first so that owner.b() can turn false once the last queued add has finished.
        owner.pendingAdds.remove(holder);
        if (!owner.b()) {
            owner.h();
        }
    }
}
