/*
 * Click handler for one bar item, bound to that item's index. It informs the layout's optional
 * action, then asks the layout to restyle all items for that index.
 */
package com.pridato.main.menu;

import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
    private int index;
    final BaseMenuBarLayout layout;

    public MenuItemClickListener(BaseMenuBarLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if(layout.action!=null){
            layout.action.onItemClick(v, index);
        }
        // Runs even when no action is set, so the selection styling follows every click.
        layout.onBindItemViews(layout.itemViews, index);
    }
}
