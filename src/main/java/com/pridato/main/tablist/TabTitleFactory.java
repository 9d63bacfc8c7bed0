/*
 * Builds the title views for RollTabFragment's tab strip, one TextView per position, up to the
 * count given at construction. Each title is centered 14sp text with a click listener that selects
 * its page. Each new view is then passed to owner.bindTabTitle with its position.
 */
package com.pridato.main.tablist;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.pridato.main.widget.ItemProvider;

class TabTitleFactory implements ItemProvider {
	final RollTabFragment owner;
	private int count;

	public TabTitleFactory(RollTabFragment rollTabFragment, int count) {
		this.owner = rollTabFragment;
		this.count = count;
	}

	@Override
	public int getCount() {
		return this.count;
	}

	@Override
	public View getView(int position) {
		TextView tab = new TextView(this.owner.getActivity());
		// Padding is applied only while averageTabs is 0 or less. Otherwise tabScroll.setAverage
		// is called for each created tab instead.
		if (owner.averageTabs <= 0)
			tab.setPadding(owner.tabPadding, 0, owner.tabPadding, 0);
		else
			owner.tabScroll.setAverage(owner.averageTabs);

		tab.setGravity(Gravity.CENTER);
		tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		tab.setTextColor(1996488704);
		// Each title gets its own listener, which finds the tab's index from the tapped view
		// through tabScroll.indexOfTab.
		tab.setOnClickListener(new TabTitleClickListener(this));
		owner.bindTabTitle(position, tab);

		return tab;
	}
}
