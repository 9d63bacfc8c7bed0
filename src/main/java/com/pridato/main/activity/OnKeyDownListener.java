/*
 * Key-down callback set through BaseActvity.setKeyDownListener; returning true stops TopBarActvity
 * from passing the key on.
 */
package com.pridato.main.activity;

import android.view.KeyEvent;

public interface OnKeyDownListener {
	public boolean onKeyDown(int keyCode, KeyEvent event);
}
