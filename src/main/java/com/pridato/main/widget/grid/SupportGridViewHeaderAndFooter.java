package com.pridato.main.widget.grid;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView that can show footer views under its items, each across the full width. Footers are
 * added before setAdapter; the adapter is then wrapped so the last row of items is filled out
 * with blank cells and every footer takes one row of its own.
 */
public class SupportGridViewHeaderAndFooter extends GridView {

	private List<View> footerViews = new ArrayList<View>();
	private FooterAdapter footerAdapter;

	public SupportGridViewHeaderAndFooter(Context context) {
		super(context);
	}

	public SupportGridViewHeaderAndFooter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addFooterView(View view) {
		footerViews.add(view);
		if (footerAdapter != null) {
			footerAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (footerViews.isEmpty()) {
			footerAdapter = null;
			super.setAdapter(adapter);
		} else {
			footerAdapter = new FooterAdapter(adapter);
			super.setAdapter(footerAdapter);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The column count is known only once measured; a change re-lays the footer rows.
		if (footerAdapter != null && footerAdapter.columns != getColumns()) {
			footerAdapter.columns = getColumns();
			footerAdapter.notifyDataSetChanged();
		}
	}

	private int getColumns() {
		return Math.max(1, getNumColumns());
	}

	/**
	 * Holds a footer; it measures itself across the whole grid rather than one column.
	 */
	private class FullWidthLayout extends FrameLayout {

		FullWidthLayout(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = SupportGridViewHeaderAndFooter.this.getMeasuredWidth()
					- SupportGridViewHeaderAndFooter.this.getPaddingLeft()
					- SupportGridViewHeaderAndFooter.this.getPaddingRight();
			super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
		}
	}

	/**
	 * Empty cell filling out a row; it takes the height of the first cell of its row, so the next
	 * row starts below the tallest part of this one.
	 */
	private static class BlankView extends View {

		final int column;

		BlankView(Context context, int column) {
			super(context);
			this.column = column;
			setVisibility(View.INVISIBLE);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int height = 0;
			ViewGroup grid = (ViewGroup) getParent();
			if (grid != null) {
				// The grid adds and measures a row's cells from left to right, so the first cell
				// sits column places before this one.
				View first = grid.getChildAt(grid.indexOfChild(this) - column);
				if (first != null && first != this) {
					height = first.getMeasuredHeight();
				}
			}
			setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
		}
	}

	private class FooterAdapter extends BaseAdapter {

		final ListAdapter adapter;
		int columns;

		FooterAdapter(ListAdapter adapter) {
			this.adapter = adapter;
			this.columns = getColumns();
		}

		private int itemCells() {
			int count = adapter == null ? 0 : adapter.getCount();
			return (count + columns - 1) / columns * columns;
		}

		@Override
		public int getCount() {
			return itemCells() + footerViews.size() * columns;
		}

		@Override
		public Object getItem(int position) {
			if (adapter != null && position < adapter.getCount()) {
				return adapter.getItem(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			if (adapter != null && position < adapter.getCount()) {
				return adapter.getItemId(position);
			}
			return -1;
		}

		@Override
		public int getViewTypeCount() {
			return adapter == null ? 1 : adapter.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			if (adapter != null && position < adapter.getCount()) {
				return adapter.getItemViewType(position);
			}
			// Blank cells and footers are never recycled.
			return IGNORE_ITEM_VIEW_TYPE;
		}

		@Override
		public boolean isEnabled(int position) {
			return adapter != null && position < adapter.getCount() && adapter.isEnabled(position);
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (adapter != null && position < adapter.getCount()) {
				return adapter.getView(position, convertView, parent);
			}
			int cells = itemCells();
			if (position >= cells && (position - cells) % columns == 0) {
				View footer = footerViews.get((position - cells) / columns);
				if (footer.getParent() instanceof ViewGroup) {
					((ViewGroup) footer.getParent()).removeView(footer);
				}
				FullWidthLayout holder = new FullWidthLayout(parent.getContext());
				holder.addView(footer);
				return holder;
			}
			return new BlankView(parent.getContext(), position % columns);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			super.registerDataSetObserver(observer);
			if (adapter != null) {
				adapter.registerDataSetObserver(observer);
			}
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			super.unregisterDataSetObserver(observer);
			if (adapter != null) {
				adapter.unregisterDataSetObserver(observer);
			}
		}
	}
}
