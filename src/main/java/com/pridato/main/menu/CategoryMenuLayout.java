/*
 * Two-level category picker that shows a parent list and a child list side by side, both backed by
 * lists held here and read directly by ParentMenuAdapter and ChildMenuAdapter. The click listeners
 * of those adapters update the selected indices, refill childItems, put the parent into chooseMap
 * under key "1" and the child under key "2", then report the map through OnChooseListener. The
 * views exist only after initView, which setDefaltType calls, so that setter must run before the
 * lists are shown.
 */
package com.pridato.main.menu;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pridato.main.R;
import com.pridato.main.model.CategoryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 二级菜单控件
 */
public class CategoryMenuLayout extends LinearLayout{
    private View rootView;
    //一级类目
    private ListView parentListView;
    //二级菜单
    private ListView childListView;

    /**
     * Both adapters are created in initView and stay null until then.
     */
    ParentMenuAdapter parentAdapter;
    ChildMenuAdapter childAdapter;
    //一级菜单
    List<Object> parentItems = new ArrayList<Object>();
    //二级菜单
    List<Object> childItems = new ArrayList<Object>();
    Resources resources;

    /**
     * Index into parentItems that is drawn highlighted; -1 highlights no row.
     */
    public int selectedParentIndex = 0;
    /**
     * Index into childItems that is drawn highlighted; -1 means no child is chosen.
     */
    public int selectedChildIndex = -1;
    private int defaultType = 0;
    LayoutInflater inflater;
    OnChooseListener chooseListener;

    /**
     * Keys are "1" for the parent node and "2" for the child node.
     */
    HashMap<String, Object> chooseMap = new HashMap<String, Object>();
    /**
     * When false, children titled "全部" are dropped from childItems when a parent is clicked.
     */
    boolean includeAll = false;

    public CategoryMenuLayout(Context context) {
        super(context);
        this.setOrientation(HORIZONTAL);
        // Only this constructor forces horizontal orientation; the attribute constructor keeps
        // whatever orientation the attributes set.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        resources = context.getResources();
    }

    public CategoryMenuLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        resources = context.getResources();
    }

    public void initView(){
        rootView = inflater.inflate(R.layout.view_category_menu, null);
        parentAdapter = new ParentMenuAdapter(this);
        childAdapter = new ChildMenuAdapter(this);

        parentListView = (ListView) rootView.findViewById(R.id.lv_parent);
        childListView = (ListView) rootView.findViewById(R.id.lv_children);

        parentListView.setAdapter(parentAdapter);
        childListView.setAdapter(childAdapter);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(layoutParams);
        addView(rootView);
    }

    public void setChooseListener(OnChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }
    public void setChooseMap(HashMap<String, Object> chooseMap){
        this.chooseMap = chooseMap;
    }

    /**
     * Type 0 clears both selections, and type 1 highlights the first parent with no child chosen;
     * any other value keeps the current indices. Each call then runs initView.
     */
    public void setDefaltType(int defaltType){
        this.defaultType = defaltType;
        if(0==defaltType){
            selectedParentIndex=-1;
            selectedChildIndex=-1;
        }else if(1==defaltType){
            selectedParentIndex=0;
            selectedChildIndex=-1;
        }
        initView();
    }
    public void setIncludeAll(boolean includeAllCategory) {
        this.includeAll = includeAllCategory;
    }
    /**
     * Puts the chosen nodes into a fresh map that replaces chooseMap; a childIndex of -1 stores a
     * placeholder node with both fields "-1" under key "2". The selected indices and the lists
     * stay unchanged, and no listener is called.
     */
    public void setSelectIndex(int treeIndex,int childIndex,List<CategoryNode> treeCategoryNodes){
        // treeIndex must be a valid index into treeCategoryNodes, and childIndex must be a valid
        // index into that parent's children unless it is -1.
        CategoryNode parent = treeCategoryNodes.get(treeIndex);
        CategoryNode child = null;
        if(childIndex==-1){
            child = new CategoryNode("-1","-1");
        }else {
            child = parent.getChildren().get(childIndex);
        }
        //先把点击的设置为chooseMap的值
        HashMap<String, Object> chooseMap = new HashMap<String, Object>();
        chooseMap.put("1",parent);
        chooseMap.put("2",child);
        setChooseMap(chooseMap);
    }
}
