/*
 * Base activity that holds an optional key-down listener for subclasses to consult and, on API 19
 * and above, creates a status bar tint manager.
 */
package com.pridato.main.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class BaseActvity extends AppCompatActivity {

	/**
	 * Consulted first by TopBarActvity.onKeyDown before any other handling.
	 */
	protected OnKeyDownListener keyDownListener;
	protected SystemBarTintManager tintManager;
	public void setKeyDownListener(OnKeyDownListener onKeyDownListener) {
		this.keyDownListener = onKeyDownListener;
	}
	
	public SystemBarTintManager getTintManager(){
		return tintManager;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Below API 19 tintManager stays null, so getTintManager() callers must handle null.
		if (Build.VERSION.SDK_INT >= 19) {
			tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);
		}
	}

	
}
