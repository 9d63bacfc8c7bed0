/*
 * Holds the views of one report row for ReportListAdapter.getView and the click, touch, upload and
 * image callbacks. The set of filled fields depends on the row. Cover-only views such as dateTxt,
 * titleEdit, editIcon, coverDeleteLayout and coverHintTxt stay null on content rows.
 * swipeDeleteLayout and deleteIcon stay null on the cover row.
 */
package com.pridato.niunaiand.trialreport;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridato.main.adapter.BaseListAdapter;

class ReportViewHolder extends BaseListAdapter.ViewHolder {

	TextView dateTxt;

	/**
	 * The adapter points this at the same view as coverLayout.
	 */
	RelativeLayout contentEditLayout;
	ImageView editIcon;

	RelativeLayout cardLayout;
	RelativeLayout swipeContentLayout;
	RelativeLayout swipeDeleteLayout;
	RelativeLayout uploadLayout;
	ImageView retryIcon;
	ImageView deleteIcon;
	TextView uploadTxt;
	ProgressBar uploadProgress;
	FrameLayout imageFrame;
	RelativeLayout coverLayout;
	RelativeLayout coverAddLayout;
	RelativeLayout coverDeleteLayout;
	TextView coverHintTxt;
	EditText titleEdit;

	final ReportEditFragment fragment;

	ReportViewHolder(ReportEditFragment reportEditFragment) {
		fragment = reportEditFragment;
	}

}
