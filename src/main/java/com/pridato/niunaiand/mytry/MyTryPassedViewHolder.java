/*
 * Holds the row views that MyTryPassedFragment looks up once per row, including the tips layout it
 * hides on every bind; logo, contentTxt and anim come from the base ViewHolder.
 */
package com.pridato.niunaiand.mytry;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter.ViewHolder;

class MyTryPassedViewHolder extends ViewHolder {

	final MyTryPassedFragment fragment;
	MyTryPassedViewHolder(MyTryPassedFragment fragment) {
		this.fragment = fragment;
	}
	
	TextView priceText;
    TextView timeText;
    TextView tipText;
    TextView hiddenText;
    LinearLayout hiddenLayout;
    View clickView;
    FrameLayout rippleLayout;
}
