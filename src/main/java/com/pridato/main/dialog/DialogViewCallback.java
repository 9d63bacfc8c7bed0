package com.pridato.main.dialog;

import android.view.View;

/**
 * Handed the content view of an ImageDialog once it has been inflated, before it shows.
 */
public interface DialogViewCallback {

	void onViewCreated(View view);
}
