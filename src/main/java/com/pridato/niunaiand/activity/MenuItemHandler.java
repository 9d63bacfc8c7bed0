/*
 * Callback to which TopBarActivity hands the home menu item instead of finishing.
 */
package com.pridato.niunaiand.activity;

import android.view.MenuItem;

public interface MenuItemHandler {
	public void onMenuItemSelected(MenuItem item);
}
