/*
 * Invalidates the strip where the pinned header is drawn, then posts itself again after 16 ms.
 */
package com.pridato.main.widget;

class StickyRedrawRunnable implements Runnable {

	final StickyScrollView scrollView;

	StickyRedrawRunnable(StickyScrollView scrollView) {
		this.scrollView = scrollView;
	}

	public void run() {
		if (scrollView.stickyView != null) {
			int left = scrollView.stickyView.getLeft();
			int top = scrollView.stickyView.getTop();
			int right = scrollView.stickyView.getRight();
			// The bottom adds the scroll position and sticky offset, because the header is drawn
			// translated to the current scroll position.
			int bottom = scrollView.stickyView
					.getHeight()
					+ scrollView.stickyOffset
					+ scrollView.getScrollY();
			scrollView.invalidate(left, top, right, bottom);
		}
		scrollView.postDelayed(this, 16);
	}
}
