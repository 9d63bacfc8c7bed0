package com.pridato.niunaiand.mytry;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter.ViewHolder;

/**
 * Views of one row in the trial detail list. TryDetailsAdapterListener.OnInitViewHolder looks them
 * up, and OnPaddingItemData fills them.
 */
class ContentViewHolder extends ViewHolder {
	TextView applyCountText,integralText,stockText;
	Button actionButton;
	FrameLayout frame;
	WebView webView;
	View divider;
	RelativeLayout contentLayout;
	// Picasso keeps targets only weakly, so the row keeps its picture's target here.
	LogoLoadTarget target;
	final TryDetailFragment owner;
	ContentViewHolder(TryDetailFragment f) {
		super();
		this.owner=f;
	}

}
