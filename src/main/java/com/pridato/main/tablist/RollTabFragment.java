/*
 * Abstract host for a horizontal tab strip above a ViewPager of child fragments, which subclasses
 * supply through bindTabTitle and createFragment. onCreateView reads the starting page from the
 * activity intent, and createContentView builds the strip and the pager. A subclass then calls
 * initTabs to attach the title adapter and the pager adapter. PageChangeListener looks up child
 * loading fragments by page index in the fragments map to run their pending load when the pager
 * settles.
 */
package com.pridato.main.tablist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridato.main.R;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.widget.CursorHorizontalScrollView;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public abstract class RollTabFragment extends BaseLoadingFragment {

    protected CursorHorizontalScrollView tabScroll = null;
    protected ViewPager viewPager = null;
    int currentIndex = 0;
    protected TabPagerAdapter adapter;
    boolean enabled = true;
    int averageTabs = -1;

    int tabPadding = 0;
    /**
     * Keys are page indexes; the map is cleared in onDestroy.
     */
    Map<Integer, BaseLoadingFragment> fragments = new HashMap<>();

    public RollTabFragment(boolean enableLazyLoad) {
        super(enableLazyLoad);
    }

    private void setupPager(int size) {
        adapter = new TabPagerAdapter(this, getChildFragmentManager(), size);

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        // The ScrollHandler message is queued, so the strip selects currentIndex on a later looper
        // turn rather than during this setup.
        viewPager.setCurrentItem(currentIndex);
        new ScrollHandler(this).sendMessage(new Message());
    }

    private void setupTabs(int size) {

        tabScroll.setAdapter(new TabTitleFactory(this, size));
    }

    protected int getDefaultOffscreenLimit() {
        return 2;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_tabs_roll, null);

        tabScroll = (CursorHorizontalScrollView) root.findViewById(R.id.scrollbar_viewpager_HScrollView);

        // 14 dp, converted by DensityUtils, for the cursor padding.
        tabPadding = DensityUtils.dpToPx(getActivity(), 14f);
        tabScroll.setCursorPadding(tabPadding);

        viewPager = (ViewPager) root.findViewById(R.id.scrollbar_viewpager_ViewPager);
        viewPager.setOffscreenPageLimit(getDefaultOffscreenLimit());
        return root;
    }

    public void setAverageTabs(int averageTabs) {
        this.averageTabs = averageTabs;

    }


    public abstract void bindTabTitle(int position, TextView v);

    // child class need to implement

    public abstract android.support.v4.app.Fragment createFragment(int position);

    public void setTabMargin(int tabMargin) {
        // Ignored before createContentView or for a margin of 0 or less. The strip gets full
        // width, a fixed height of 35 dp and the margin on both sides.
        if (tabScroll != null && tabMargin > 0) {

            int margin = DensityUtils.dpToPx(getActivity(), tabMargin);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getActivity(), 35f));

            layoutParams.setMargins(margin, 0, margin, 0);
            tabScroll.setLayoutParams(layoutParams);


        }
    }


    public void setOffscreenLimit(int limit) {

        viewPager.setOffscreenPageLimit(limit);

    }

    public void initTabs(int size) {
        // The tabs are set up first because the pager setup ends by queuing a tab selection on the
        // strip.
        setupTabs(size);
        setupPager(size);
    }


    public void setTabBackground(int color) {

        tabScroll.setBackgroundColor(color);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Read before super.onCreateView so the starting page is known when initTabs sets the
        // current item; it is 0 when the extra is absent.
        currentIndex = getActivity().getIntent().getIntExtra("ViewPager_index", 0);

        return super.onCreateView(inflater, container, savedInstanceState);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // tabScroll is null after this, so the tab methods and queued tab selections work only
        // between createContentView and onDestroy.
        fragments.clear();

        adapter = null;
        tabScroll = null;

    }

}
