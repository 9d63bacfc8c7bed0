/*
 * Supplies how many items there are and a view for a given position.
 */
package com.pridato.main.widget;

import android.view.View;

public interface ItemProvider {

	int getCount();

	View getView(int position);
}
