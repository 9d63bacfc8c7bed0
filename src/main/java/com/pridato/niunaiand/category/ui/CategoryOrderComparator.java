/*
 * Orders category entries by ascending android_ordid for CategoryFragment's tab sort, returning
 * -1, 0 or 1. Both arguments are cast to CategoryListBean.Data, so any other element type throws
 * ClassCastException.
 */
package com.pridato.niunaiand.category.ui;

import com.pridato.niunaiand.model.CategoryListBean;

import java.util.Comparator;

class CategoryOrderComparator implements Comparator{
	final CategoryFragment fragment;
	CategoryOrderComparator(CategoryFragment fragment){
		this.fragment=fragment;
	}
	@Override
	public int compare(Object lhs, Object rhs) { 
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
