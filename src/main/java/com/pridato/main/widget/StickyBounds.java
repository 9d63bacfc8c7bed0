/*
 * Holds a view's top, bottom, left and right edges. TouchStickyView takes this snapshot once and
 * reads its height as bottom minus top.
 */
package com.pridato.main.widget;

class StickyBounds {

	final TouchStickyView owner;
	int top;
	int bottom;
	int left;
	int right;

	public StickyBounds(TouchStickyView owner, int top, int bottom, int left,
			int right) {
		this.owner = owner;
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.right = right;
	}
}
