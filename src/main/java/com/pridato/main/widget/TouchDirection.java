/*
 * Drag classes that TouchChangeScrollView assigns in dispatchTouchEvent and reads when deciding
 * whether to intercept.
 */
package com.pridato.main.widget;

enum TouchDirection {
	TOUCH_NORMAL, TOUCH_BOTTOM_UP, TOUCH_BOTTOM_DOWE, TOUCH_LEFT_RIGHT, TOUCH_SCROLL, TOUCH_TOP_UP, TOUCH_TOP_DOWE
}
