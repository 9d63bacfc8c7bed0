/*
 * Handles a click on a parent row. A parent titled "全部" selects row 0, empties the child list and
 * reports a map holding only that parent. Any other parent is found in parentItems by title, its
 * children fill childItems, the child selection is reset and chooseMap is cleared to hold just
 * that parent. No listener is called in this branch, so the choice is reported once a child is
 * clicked.
 */
package com.pridato.main.menu;

import android.view.View;

import com.pridato.main.model.CategoryNode;

import java.util.List;

class ParentItemClickListener implements View.OnClickListener{
    final ParentMenuAdapter adapter;

    ParentItemClickListener(ParentMenuAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        final CategoryNode bean = (CategoryNode) v.getTag();
        //判断是否是“全部”一级分类，如果是的话，二级分类为空，然后返回一级分类的对象，二级分类不放入
        if("全部".equals(bean.getTitle())){
            // Row 0 is set directly rather than searched for.
            adapter.owner.selectedParentIndex=0;
            adapter.owner.parentAdapter.notifyDataSetChanged();
            adapter.owner.childItems.clear();
            adapter.owner.selectedChildIndex=-1;
            adapter.owner.childAdapter.notifyDataSetChanged();
            adapter.owner.chooseMap.clear();
            adapter.owner.chooseMap.put("1",bean);
            // Needs a choose listener, because it is called without a null check.
            adapter.owner.chooseListener.onChoose(adapter.owner.chooseMap);
        }else{
            List<CategoryNode> childrenMapList = bean.getChildren();
            for(int i=0;i<adapter.owner.parentItems.size();i++){
                CategoryNode node = (CategoryNode) adapter.owner.parentItems.get(i);
                // The last title match wins; without a match the previous index remains.
                if(bean.getTitle().equals(node.getTitle())){
                    adapter.owner.selectedParentIndex=i;
                }
            }
            adapter.owner.parentAdapter.notifyDataSetChanged();

            adapter.owner.childItems.clear();
            if(adapter.owner.includeAll){
                adapter.owner.childItems.addAll(childrenMapList);
            }else{
                for(CategoryNode child:childrenMapList){
                    if(!"全部".equalsIgnoreCase(child.getTitle()))
                        adapter.owner.childItems.add(child);
                }
            }

            adapter.owner.selectedChildIndex=-1;
            adapter.owner.childAdapter.notifyDataSetChanged();
            adapter.owner.chooseMap.clear();
            adapter.owner.chooseMap.put("1",bean);

        }
    }
}
