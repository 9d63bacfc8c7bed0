/*
 * Handles a click on a child row. It finds the row's node in childItems by title, highlights it,
 * stores it under key "2" and passes chooseMap to the choose listener.
 */
package com.pridato.main.menu;

import android.view.View;

import com.pridato.main.model.CategoryNode;

class ChildItemClickListener implements View.OnClickListener{
    final ChildMenuAdapter adapter;

    ChildItemClickListener(ChildMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        CategoryNode node = (CategoryNode) v.getTag();
        for(int i=0;i<adapter.owner.childItems.size();i++){
            CategoryNode oriNode = (CategoryNode) adapter.owner.childItems.get(i);
            // Compares titles, not identity. With duplicate titles the last match wins, and with
            // no match the old index stays.
            if(node.getTitle().equals(oriNode.getTitle())){
                adapter.owner.selectedChildIndex = i;
            }
        }
        adapter.owner.childAdapter.notifyDataSetChanged();
        adapter.owner.chooseMap.put("2",node);
        // Called without a null check, so setChooseListener must run before any child row is
        // clicked.
        adapter.owner.chooseListener.onChoose(adapter.owner.chooseMap);
    }
}
