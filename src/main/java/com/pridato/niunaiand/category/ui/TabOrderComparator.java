/*
 * Sorts CategoryTabsFragment's category entries by ascending android_ordid, returning -1, 0 or 1.
 * Equal ids keep their order because Collections.sort is stable. Elements that are not
 * CategoryListBean.Data throw ClassCastException.
 */
package com.pridato.niunaiand.category.ui;

import com.pridato.niunaiand.model.CategoryListBean;

import java.util.Comparator;

class TabOrderComparator implements Comparator{
    final CategoryTabsFragment fragment;
    TabOrderComparator(CategoryTabsFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public int compare(Object lhs, Object rhs) {
        // If none of the three tests below holds, 0 is returned.
        int ret=0;
        if(((CategoryListBean.Data)lhs).getAndroid_ordid()<((CategoryListBean.Data)rhs).getAndroid_ordid()){
            ret=-1;
        }else if(((CategoryListBean.Data)lhs).getAndroid_ordid()==((CategoryListBean.Data)rhs).getAndroid_ordid()){
            ret=0;
        }else if(((CategoryListBean.Data)lhs).getAndroid_ordid()>((CategoryListBean.Data)rhs).getAndroid_ordid()){
            ret=1;
        }
        return ret;
    }

}
