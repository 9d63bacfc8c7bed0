/*
 * Holds the row views that MyTryListFragment looks up in OnInitViewHolder and fills in
 * OnPaddingItemData; the logo, contentTxt and anim fields come from the base ViewHolder.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter.ViewHolder;

class MyTryListViewHolder extends ViewHolder {
	final MyTryListFragment fragment;
	MyTryListViewHolder(MyTryListFragment fragment) {
		this.fragment = fragment;
	}
	
	TextView priceText;
    TextView timeText;
    TextView tipText;
    TextView hiddenText;
    View clickView;
    FrameLayout rippleLayout;
}
