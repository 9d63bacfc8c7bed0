/*
 * Supplies four fixed pages to a ViewPager and also acts as that pager's page-change listener,
 * forwarding scroll and selection events to an optional OnExtraPageChangeListener. The
 * two-argument constructor fills the list with one null slot per page before attaching itself to
 * the pager, and getItem and instantiateItem then write fragments into those slots by position. On
 * each selection the fragment stored for the previously selected index gets its calls first, and
 * only then is the extra listener told of the new position.
 */
package com.pridato.niunaiand.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ab;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;

import com.pridato.niunaiand.ui.module.tab.ThirdFragment;
import com.pridato.niunaiand.ui.main.FourthFragment;
import com.pridato.niunaiand.ui.main.HomeFragment;
import com.pridato.niunaiand.ui.main.SecondFragment;

import java.util.ArrayList;
import java.util.List;

import org.elnetra.utils.base.BaseFragment;

/**
 * 当viewPager切换时，根据页卡来进行fragment的切换。
 *
 */
public class FragmentViewAdapter extends ab implements ViewPager.OnPageChangeListener {

    /**
     * Holds one slot per page, filled with the fragment at that position, and destroyItem and
     * onPageSelected index this list by page position.
     */
    public List<Fragment> list;
    private ViewPager viewPager;

    /**
     * Optional hook; every callback below checks it for null before forwarding.
     */
    private OnExtraPageChangeListener onExtraPageChangeListener;

    /**
     * Index whose fragment onPageSelected acts on next; it starts at 0, the pager's first page.
     */
    private int lastPageIndex = 0;
    private int currentPageIndex = 0;

    public FragmentManager fm;

    /**
     * Leaves list, fm and viewPager unset; destroyItem, instantiateItem and onPageSelected read
     * list or fm, so they need the other constructor.
     */
    public FragmentViewAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentViewAdapter(FragmentManager fm, ViewPager viewPager) {
        super(fm);
        this.fm = fm;
        this.list = new ArrayList<>();
        // getCount supplies the size here, so the list gets exactly four null slots, which set()
        // in getItem and instantiateItem needs to exist.
        for (int i = 0; i < getCount(); i++) {
            this.list.add(null);
        }
        this.viewPager = viewPager;
        // The adapter registers itself only after list and fm are ready, so the pager never asks
        // for items before the slots exist.
        this.viewPager.setAdapter(this);
        this.viewPager.setOnPageChangeListener(this);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment comes from the adapter's own slot for this position, not from the object
        // argument.
        final Fragment fragment = list.get(position);
        fm.a().b(fragment).a();
    }

    @Override
    public int getCount() {
        // This must match the four cases in getItem. A position outside 0–3 would return null and
        // have no slot in the list.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        // Logs each position the pager asks to create.
        Log.i("FragmentViewAdapter","--->"+position);
        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new SecondFragment();
                break;
            case 2:
                fragment = new ThirdFragment();
                break;
            case 3:
                fragment = new FourthFragment();
                break;
        }
        // Every call stores the fragment in its position's slot, so the list keeps one entry per
        // position.
        this.list.set(position, fragment);
        return fragment;
    }

    public OnExtraPageChangeListener getOnExtraPageChangeListener() {
        return onExtraPageChangeListener;
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // The fragment returned by the superclass call replaces whatever the slot held, so the
        // slot holds the instance this call hands back to the pager.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        list.set(position, fragment);
        fm.a().c(fragment).a();
        return fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Prints the raw scroll state to standard output before forwarding it.
        System.out.println("--->state:" + state);
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        if (onExtraPageChangeListener != null) {
            onExtraPageChangeListener.onExtraPageScrolled(position,
                    positionOffset, positionOffsetPixels);
        }
    }

    /**
     * 当页卡切换时，控制上一页fragment的life-cycle。
     */
    @Override
    public void onPageSelected(int position) {
        // Example: moving from page 0 to page 2 makes the calls on slot 0's fragment, then sets
        // lastPageIndex to 2, so the next selection acts on page 2's fragment.
        currentPageIndex = position;
        list.get(lastPageIndex).k();
        // The second call depends on the result of the check on that same fragment.
        if (list.get(lastPageIndex).e()) {
            list.get(lastPageIndex).j();
        }
        lastPageIndex = position;
        if (onExtraPageChangeListener != null) {
            // The extra listener hears of the selection only after the previous page's fragment
            // has been handled.
            onExtraPageChangeListener.onExtraPageSelected(position);
        }
    }

    public void setOnExtraPageChangeListener(
            OnExtraPageChangeListener onExtraPageChangeListener) {
        this.onExtraPageChangeListener = onExtraPageChangeListener;
    }

    /**
     * Every hook has an empty default body, so a subclass overrides only the events it needs.
     */
    public static abstract class OnExtraPageChangeListener {

        public void onExtraPageScrollStateChanged(int state) {

        }

        public void onExtraPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {

        }

        public void onExtraPageSelected(int position) {

        }

    }

}
