/*
 * Callback given a key-down event; returning true tells the caller the key press is consumed.
 */
package com.pridato.main.activity;

import android.view.KeyEvent;

public interface KeyInterceptor {
	public boolean interceptKeyDown(int keyCode, KeyEvent event);
}
