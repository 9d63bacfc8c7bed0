/*
 * Builds a horizontal bar of equally wide menu items from one item layout, created once when
 * inflation of this view finishes. Subclasses bind each item through onBindItemView and restyle
 * the whole bar through onBindItemViews, which MenuItemClickListener calls after each click. The
 * item count and layout id must be set before onFinishInflate runs, because items are created only
 * there.
 */
package com.pridato.main.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础菜单
 */
public class BaseMenuBarLayout extends LinearLayout{
    /**
     * Stays -1 until setMenuItemLayoutID is called; createItemView inflates this resource.
     */
    private int menuItemLayoutId = -1;
    private int itemCount = 0;
    /**
     * Kept in index order so onBindItemViews can address the clicked item by position.
     */
    List<View> itemViews = new ArrayList<View>();
    OnMenuItemClickListener action;

    public BaseMenuBarLayout(Context context) {
        super(context);
    }
    public BaseMenuBarLayout(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    /**
     * The base version ignores index; subclasses may override it to vary the layout per position.
     */
    protected View createItemView(int resourceID, int index){
        return LayoutInflater.from(getContext()).inflate(resourceID,null);
    }

    /**
     * 在menu选中后调用，会重新反射数据对其中的元素样式进行切换
     * @param itemViews
     * @param index 刚选中的item索引
     */
    protected void onBindItemViews(List<View> itemViews, int index){
    }

    protected void onBindItemView(View view, int index){}

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.setOrientation(HORIZONTAL);
        int itemCount = this.itemCount;
        for(int i=0;i<itemCount;i++){
            // Zero width with weight 1 splits the bar evenly, e.g. four items each get a quarter
            // of the width.
            LayoutParams layoutParams = new LayoutParams(0,LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            View itemView = createItemView(menuItemLayoutId, i);
            itemViews.add(itemView);
            // Binding runs before the click listener is attached and before the view is added.
            onBindItemView(itemView,i);
            itemView.setOnClickListener(new MenuItemClickListener(this, i));
            addView(itemView, layoutParams);
        }
    }

    public void setAction(OnMenuItemClickListener action) {
        this.action = action;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setMenuItemLayoutID(int id){
        this.menuItemLayoutId = id;
    }
}
