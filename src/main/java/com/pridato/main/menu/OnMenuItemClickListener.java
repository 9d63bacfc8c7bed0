/*
 * Callback for a menu bar click, given the item's view and its index.
 */
package com.pridato.main.menu;

import android.view.View;

public interface OnMenuItemClickListener {
    public void onItemClick(View view, int index);
}
