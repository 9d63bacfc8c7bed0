/*
 * Contract for an object that receives key-down events with their key code.
 */
package com.pridato.niunaiand.activity;

import android.view.KeyEvent;

public interface KeyEventHandler {
	public boolean handleKeyDown(int keyCode, KeyEvent event);
}
