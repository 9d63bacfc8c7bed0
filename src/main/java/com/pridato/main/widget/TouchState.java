/*
 * Drag classes that TouchStickyView tracks for each gesture. Only the two top values make it
 * intercept.
 */
package com.pridato.main.widget;

enum TouchState {
	TOUCH_NORMAL, TOUCH_BOTTOM_UP, TOUCH_BOTTOM_DOWE, TOUCH_LEFT_RIGHT, TOUCH_SCROLL, TOUCH_TOP_UP, TOUCH_TOP_DOWE
}
