/*
 * Wraps the inflated footer layout and keeps handles to its content area, progress bar and hint
 * text. Callers grow or shrink the footer through the content's bottom margin, collapse it with
 * hideContent, restore it with showContent and switch what it shows with setState. setLockStatus
 * only records a flag, which takes effect at the next setState call.
 */
package com.pridato.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridato.library_main.R;

public class XListViewFooter extends LinearLayout {
	private Context context;

	private View contentView;
	private View progressBar;
	private TextView hintTextView;

	int state = 0;

	/**
	 * When true, setState leaves the hint and progress bar hidden and shows nothing else.
	 */
	private boolean lockStatus = false;
	public void setLockStatus(boolean lockStatus){
		this.lockStatus = lockStatus;
	}
	public XListViewFooter(Context context) {
		super(context);
		initView(context);
	}

	public XListViewFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		// Inflated with no parent, so the layout's own root parameters are dropped; width and
		// height are set explicitly after addView.
		LinearLayout moreView = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer, null);
		addView(moreView);
		moreView.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		contentView = moreView.findViewById(R.id.xlistview_footer_content);
		progressBar = moreView.findViewById(R.id.xlistview_footer_progressbar);
		hintTextView = (TextView) moreView.findViewById(R.id.xlistview_footer_hint_textview);
	}

	public void hideContent() {
		// Height 0 keeps the content view in the layout but lets it take no space; showContent
		// restores wrap-content height.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		lp.height = 0;
		contentView.setLayoutParams(lp);
	}

	public void showContent() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		lp.height = LayoutParams.WRAP_CONTENT;
		contentView.setLayoutParams(lp);
	}

	public int getBottomMargin() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		return lp.bottomMargin;
	}

	/** bottomMargin进行高度调整 */
	public void setBottomMargin(int height) {
		// Negative values are ignored, leaving the previous margin in place.
		if (height < 0)
			return;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentView.getLayoutParams();
		lp.bottomMargin = height;
		contentView.setLayoutParams(lp);
	}

	/**
	 * 根据状态切换提示文字和进度条，锁定时全部隐藏
	 */
	public void setState(int state) {
		// Both views start hidden, so each branch only turns on what it needs. States 1 and 2 keep
		// whatever text the hint had before, and state 2 shows only the progress bar.
		hintTextView.setVisibility(View.INVISIBLE);
		progressBar.setVisibility(View.INVISIBLE);
		hintTextView.setVisibility(View.INVISIBLE);

		if(!lockStatus){
			if (state == 1) {
				hintTextView.setVisibility(View.VISIBLE);
				hintTextView.setTextColor(0xff1f1f1f);
			} else if (state == 2) {
				progressBar.setVisibility(View.VISIBLE);
				hintTextView.setTextColor(0xff1f1f1f);
			} else if (state == 3) {
				progressBar.setVisibility(View.GONE);
				hintTextView.setVisibility(View.VISIBLE);
				hintTextView.setText("没有更多");
				hintTextView.setTextColor(0x88cdcdcd);
			} else {
				hintTextView.setVisibility(View.VISIBLE);
				hintTextView.setText(R.string.xlistview_footer_hint_normal);
				hintTextView.setTextColor(0xff1f1f1f);
			}
		}
	}

 
}
