/*
 * Once an animation ends, hides the loading image held by the LogoLoadTarget's holder; start and
 * repeat events do nothing.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
	
	final LogoLoadTarget owner;
	HideAnimationListener(LogoLoadTarget f){
		this.owner=f;
	}
	@Override
	public void onAnimationStart(Animation animation) {
		
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		owner.holder.anim.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

}
