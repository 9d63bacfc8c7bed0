/*
 * TouchStickyView records the command of its running snap here and, once the scroller finishes,
 * jumps to the matching end.
 */
package com.pridato.main.widget;

/**
 * 这是滚动的几种命令，停止，向上，向下
 */
enum ScrollCommand {
	STOP, DOWN, UP
}
