/*
 * Process-wide switch for row slide-in animations, flipped by the scroll trackers. The helper
 * slides a view 300 pixels into place over 300 ms: from below when position is past lastPosition,
 * otherwise from above.
 */
package com.pridato.main.scroll;

import android.view.View;
import android.view.animation.TranslateAnimation;

public class ScrollAnimationHelper {
	private static boolean animEnabled = true;

	public static void enableAnimation() {
		ScrollAnimationHelper.animEnabled = true;
	}

	public static void animateView(boolean transformer, int position,
			int lastPosition, View view) {
		// Nothing runs when transformer is true, the switch is off, or lastPosition is still -255.
		if (!transformer && animEnabled && lastPosition != -255) {
			if (position > lastPosition) {// 向上滑动
				TranslateAnimation ta = new TranslateAnimation(0, 0, 300f, 0);
				ta.setDuration(300);// 动画时间
				view.startAnimation(ta);
			} else {
				TranslateAnimation ta = new TranslateAnimation(0, 0, -300f, 0);
				ta.setDuration(300);// 动画时间
				view.startAnimation(ta);
			}
		}
	}

	public static void disableAnimation() {
		ScrollAnimationHelper.animEnabled = false;
	}

}
