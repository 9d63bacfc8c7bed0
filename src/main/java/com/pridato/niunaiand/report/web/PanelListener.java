/*
 * Notified after a SlidePanel's exit animation ends and the panel is removed.
 */
package com.pridato.niunaiand.report.web;

import android.view.animation.Animation;

public interface PanelListener {
	public abstract void onAnimationEnd(Animation animation);
}
