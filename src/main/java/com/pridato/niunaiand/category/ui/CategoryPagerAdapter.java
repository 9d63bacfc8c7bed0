/*
 * Supplies CategoryTabsFragment's ViewPager with page fragments. getItem asks the owner's
 * createPageFragment for a position only when the cache has none, and destroyItem drops that entry
 * so a later visit builds a new fragment. getPageTitle reads names from the owner's categoryList.
 */
package com.pridato.niunaiand.category.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.pridato.niunaiand.model.CategoryListBean;

import java.util.HashMap;
import java.util.Map;

public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    final CategoryTabsFragment fragment;
    private int count = 0;
    private Map<Integer, Fragment> fragmentCache;
    public CategoryPagerAdapter(CategoryTabsFragment fragment,FragmentManager fm, int count) {
        super(fm);
        this.fragment=fragment;
        // The page count is fixed here, so the owner's list must keep this size while the adapter
        // is in use.
        this.count=count;
        fragmentCache=new HashMap<Integer, Fragment>();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = fragmentCache.get(new Integer(i));
        if(fragment==null){
            fragment = this.fragment.createPageFragment(i);
            fragmentCache.put(i, fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // With an empty cache the removal is skipped; otherwise a missing key is a no-op.
        if(fragmentCache.size()>0) {
            fragmentCache.remove(new Integer(position));
        }
    }

    @Override
    public int getCount() {
        return count;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.categoryList.getDatas().get(position).getName();
    }
}
