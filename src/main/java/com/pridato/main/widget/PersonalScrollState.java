/*
 * The animation listener sets AMIN when an animation starts and NOMAL when it ends.
 */
package com.pridato.main.widget;

/**
 * 这是滑动的几种状态，向上，向下，初始，动画中
 */
enum PersonalScrollState {
	UP, DOWN, NOMAL, AMIN
}
