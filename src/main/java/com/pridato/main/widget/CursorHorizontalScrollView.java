package com.pridato.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.pridato.main.R;

/**
 * Scrolling tab strip: one row of tab views from an ItemProvider, with a line drawn under the
 * selected tab. selectTab marks the tab selected, moves the line and scrolls the tab into the middle.
 */
public class CursorHorizontalScrollView extends HorizontalScrollView {

	float cursorLineWidth;
	int cursorLineColor;

	private LinearLayout tabLayout;
	private CursorHolder holder;
	private CursorLineDrawer lineDrawer;
	private int cursorPadding = 0;
	/**
	 * When above 0, the tabs share the strip's width in equal parts instead of wrapping.
	 */
	private int average = 0;

	public CursorHorizontalScrollView(Context context) {
		this(context, null);
	}

	public CursorHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		tabLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		holder = new CursorHolder(this);
		lineDrawer = new CursorLineDrawer(this);
		cursorLineWidth = 2 * getResources().getDisplayMetrics().density;
		cursorLineColor = getResources().getColor(R.color.theme_color);
	}

	public void setAdapter(ItemProvider provider) {
		tabLayout.removeAllViews();
		holder.cursorView = null;
		for (int i = 0; i < provider.getCount(); i++) {
			View tab = provider.getView(i);
			LinearLayout.LayoutParams params;
			if (average > 0) {
				params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
			} else {
				params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			}
			tabLayout.addView(tab, params);
		}
	}

	public void setCursorPadding(int padding) {
		cursorPadding = padding;
		invalidate();
	}

	/**
	 * Splits the strip's width into count equal tabs.
	 */
	public void setAverage(int count) {
		average = count;
		setFillViewport(count > 0);
		tabLayout.setWeightSum(count);
	}

	public void selectTab(int index) {
		View tab = tabLayout.getChildAt(index);
		if (tab != null) {
			selectTab(tab);
		}
	}

	public void selectTab(View tab) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			View child = tabLayout.getChildAt(i);
			child.setSelected(child == tab);
		}
		holder.cursorView = tab;
		smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
		invalidate();
	}

	public int indexOfTab(View tab) {
		return tabLayout.indexOfChild(tab);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		View tab = holder.cursorView;
		if (tab != null) {
			float y = getHeight() - cursorLineWidth / 2;
			lineDrawer.drawCursorLine(canvas, tab, tabLayout.getLeft() + tab.getLeft() + cursorPadding, y,
					tabLayout.getLeft() + tab.getRight() - cursorPadding, y);
		}
	}
}
