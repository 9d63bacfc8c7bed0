/*
 * Shows the category list as ViewPager pages tied to MainActivity's bottom TabLayout. onLoadData
 * sends the request through the inherited manager, and handleMessage keeps the reply in
 * categoryList sorted by android_ordid. createContentView inflates the layout, points the
 * activity's menu icon at DetailActvity and builds a CategoryPagerAdapter sized to that list. It
 * therefore needs categoryList set beforehand, and it assumes MainActivity as host.
 */
package com.pridato.niunaiand.category.ui;

import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.net.HandlerFragment;
import com.pridato.niunaiand.commodity.CommodityListFragment;
import com.pridato.niunaiand.model.CategoryListBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CategoryTabsFragment extends HandlerFragment{
    public static final String TAG=CategoryTabsFragment.class.getSimpleName();
    View headerView;
    ViewPager viewPager;
    /**
     * Keyed by page index; TabPageChangeListener reads it when a swipe settles and skips indexes
     * with no entry.
     */
    protected Map<Integer,BaseLoadingFragment> pageCache=new HashMap<>();

    public CategoryTabsFragment() {
        super(false);
    }
    /**
     * Read by createPageFragment and by CategoryPagerAdapter.getPageTitle, both indexed by page
     * position.
     */
    CategoryListBean categoryList;
    private void bindMenuIcon(){
        // The cast throws ClassCastException when the host activity is not MainActivity.
        MainActivity activity = ((MainActivity)getActivity());
        activity.getTitleIcon();
        ImageView iv=activity.getMenuIcon();
        activity.getBottomTabLayout();
        // setOnClickListener replaces any earlier listener, so calling this again on unhide does
        // not stack listeners.
        iv.setOnClickListener(new OpenDetailListener(this));
    }
    private void setupViewPager(ViewPager viewPager) {
        this.viewPager=viewPager;
        TabLayout bottomTabLayout = ((MainActivity)getActivity()).getBottomTabLayout();
        bottomTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        bottomTabLayout.setBackgroundResource(R.color.gray_translucent);
        // The adapter's count is taken now, at the list's current size.
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(this,getChildFragmentManager(), categoryList.getDatas().size());
        // ViewPager treats limits below 1 as 1, so the pages next to the current one are still
        // created.
        this.viewPager.setOffscreenPageLimit(0);

        viewPager.setAdapter(adapter);
        // The tabs take their titles from the adapter's getPageTitle.
        bottomTabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
    }
    public Fragment createPageFragment(int pos) {
        // Page 0 becomes a HomeFragment and every later page a CommodityListFragment. Ids come
        // from the sorted list, so with ordids 5, 1, 3 page 0 holds the entry ordered 1.
        return pos==0?
                new HomeFragment(categoryList.getDatas().get(pos).getId(),"0"):new CommodityListFragment(categoryList.getDatas().get(pos).getId(), "0");
    }
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        headerView=inflater.inflate(R.layout.activity_drawer, parent, false);
        final ViewPager viewPager=(ViewPager)headerView.findViewById(R.id.viewpager);
        bindMenuIcon();
        setupViewPager(viewPager);
        return headerView;
    }
    @Override
    protected void onRetry(ViewGroup container, View errorContentView) {
        super.onRetry(container, errorContentView);
        onLoadData();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            // response to the category list request sent in onLoadData()
            case 2003:
                switch (msg.arg2) {
                    case 0:
                        CategoryListBean categoryList = (CategoryListBean) msg.obj;
                        // A null list or null datas shows the error view. A non-empty list is
                        // stored sorted by android_ordid. An empty non-null list changes nothing.
                        if(categoryList!=null&&categoryList.getDatas()!=null){
                            if(categoryList.getDatas().size()>0){
                                this.categoryList=categoryList;
                                TabOrderComparator comparator=new TabOrderComparator(this);
                                Collections.sort(this.categoryList.getDatas(), comparator);
                                if(showContent()){
                                }
                            }
                        }else{
                            showErrorOverContent();
                        }

                        break;
                    // Codes 1 and 120 both show the error view; any other code is ignored.
                    case 1:
                        showErrorOverContent();
                        break;
                    case 120:
                        showErrorOverContent();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;

        }
        // Returning false leaves the message to the Handler's own handling as well.
        return false;
    }
    @Override
    protected void onLoadData() {
        DataRequest request= ApiRequests.getCategoryList(getActivity());
        // The 2003 tag here is the arg1 that handleMessage checks.
        manager.sendToInbox(2, 2003, request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden&&getActivity() instanceof MainActivity){
            // The menu icon belongs to the activity, so its click target is set back to this
            // fragment each time it becomes visible again.
            bindMenuIcon();
        }
    }

}
