/*
 * On a tab title tap, marks that tab selected in tabScroll and scrolls the pager, with animation,
 * to that tab's index.
 */
package com.pridato.main.tablist;

import android.view.View;

class TabTitleClickListener implements View.OnClickListener {
	final TabTitleFactory owner;

	TabTitleClickListener(TabTitleFactory fa) {
		owner = fa;
	}

	@Override
	public void onClick(View view) {
		owner.owner.tabScroll.selectTab(view);
		owner.owner.viewPager.setCurrentItem(this.owner.owner.tabScroll.indexOfTab(view), true);
	}
}
