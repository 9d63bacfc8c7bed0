/*
 * Shows a weekly product list filtered by class. Requests go to the shared MessageController with
 * code 6002, and replies come back through this fragment's Handler. The class list and the
 * starting selection come from the launching intent; the filter grid listeners later rewrite the
 * selection, and every page request reads it. Two flags decide what a reply does: loading marks
 * the first load, noMoreData marks a pull refresh that replaces the list, and neither means a
 * further page that is appended. hasMore is cleared before a refresh or a next page and set again
 * in handleMessage, so those two requests do not overlap.
 */
package com.pridato.niunaiand.e.a.selection;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.tablist.RecyclerTabFragment;
import com.pridato.main.widget.MeasureHeightGirdView;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.WeeklyBean;
import com.pridato.niunaiand.model.WeeklyClassBean;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;

import java.text.DecimalFormat;
import java.util.List;

public class WeeklyFragment extends RecyclerTabFragment implements Handler.Callback {

    public static final String TAG = WeeklyFragment.class.getSimpleName();

    /**
     * Stays null until the first reply is stored. WeeklyAdapter and ProductLinkListener read it
     * directly.
     */
    WeeklyBean weeklyBean;
    private RecyclerView recyclerView2;

    private MessageController requestClient;
    private Handler handler;

    private WeeklyAdapter adapter;

    /**
     * Filter grid entries from the intent bundle. When this is null, the filter button is hidden.
     */
    List<WeeklyClassBean.Data> classes;

    /**
     * Sent as the filter with every page request. It is set from the intent and later by the
     * filter listeners.
     */
    String selectedClassName;
    /**
     * Compared with each class id to tick one box. It is 0 when the intent has no such extra.
     */
    int selectedClassId;

    private TextView filterButton;

    ClassFilterAdapter classAdapter;

    private LayoutInflater inflater2;

    /**
     * One shared formatter for sales counts, keeping at most one decimal.
     */
    DecimalFormat volumeFormat;

    public WeeklyFragment() {
        super(false);
    }

    private void initFields() {
        inflater2 = getActivity().getLayoutInflater();
        requestClient = MessageController.getInstance();
        // Unregistering the old handler first keeps repeated calls from leaving two handlers that
        // both receive replies.
        if (handler != null) {
            requestClient.removeOutboxHandler(handler);
        }
        // A Handler made without a looper binds to the calling thread, here the UI thread, so
        // replies are handled there.
        handler = new Handler(this);
        requestClient.addOutboxHandler(handler);
        volumeFormat = new DecimalFormat("#.#");
    }

    private void setupFilterButton() {
        // Requires the host activity to be a DetailActvity, whose right-hand title text becomes
        // the filter button.
        filterButton = ((DetailActvity) getActivity()).getRightText();
        filterButton.setText("筛选");
        if(classes != null)
            filterButton.setVisibility(View.VISIBLE);
        else
            filterButton.setVisibility(View.GONE);
        filterButton.setOnClickListener(new FilterToggleListener(this));
    }

    private void buildFilterPanel() {
        View filterView = inflater2.inflate(R.layout.item_class_panel, null, false);
        MeasureHeightGirdView gridView = (MeasureHeightGirdView) filterView.findViewById(R.id.grid_view_class);
        Button preferButton = (Button) filterView.findViewById(R.id.button_select_prefer);
        Button resetButton = (Button) filterView.findViewById(R.id.button_select_reset);
        preferButton.setOnClickListener(new ClassPresetListener(this));
        resetButton.setOnClickListener(new FilterResetListener(this));
        // The grid adapter is built on the classes list itself, so ClassItemClickListener can
        // index that list by grid position.
        classAdapter = new ClassFilterAdapter(this, getActivity(), classes, R.layout.item_class_filter);
        gridView.setAdapter(classAdapter);
        getPopup().addView(filterView);
        // An alpha of 150 out of 255 makes the popup background partly transparent.
        getPopup().getBackground().setAlpha(150);
        getPopup().setOnClickListener(new HideFilterListener(this));
    }

    @Override
    protected void onRetry(ViewGroup listParent, View error) {
        super.onRetry(listParent, error);
        onLoadData();
    }

    @Override
    protected void onRefreshData(RecyclerView listView) {
        // hasMore works as a busy flag: while it is false, further refreshes and next pages are
        // ignored until handleMessage sets it back.
        if (getHasMore()) {
            setHasMore(false);
            // Marks the coming reply as a refresh, so handleMessage replaces the list instead of
            // appending to it.
            setNoMoreData(true);
            DataRequest specialRequest = ApiRequests.getSpecialTopics(getActivity(), selectedClassName, resetPage());
            // The refresh and the first load skip the cache.
            specialRequest.setCachePolicy(CachePolicy.ONLY_NETWORK);
            requestClient.sendToInbox(6, 6002, specialRequest);
        }
    }

    @Override
    protected void onAfterSetup(RecyclerView listView) {
        super.onAfterSetup(listView);
        recyclerView2 = listView;
        adapter = new WeeklyAdapter(this);
        listView.setAdapter(adapter);

        buildFilterPanel();
    }

    @Override
    protected void onLoadMore(RecyclerView listView) {
        if (getHasMore()) {
            setHasMore(false);
            // Next pages use nextPage() and keep the request's default cache policy.
            DataRequest specialRequest = ApiRequests.getSpecialTopics(getActivity(), selectedClassName, nextPage());
            requestClient.sendToInbox(6, 6002, specialRequest);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // arg1 carries the code given to sendToInbox and arg2 the outcome. In case 0, obj holds a
        // WeeklyBean.
        switch (msg.arg1) {
            case 6002:
                switch (msg.arg2) {
                    case 0:
                        if (!isDestroyed()) {
                            WeeklyBean weeklyList = (WeeklyBean) msg.obj;
                            // First load: a usable reply is stored and the views are built only if
                            // showLoading() allows it. A null bean or list shows the error overlay
                            // instead.
                            if (getLoading()) {
                                if(weeklyList != null && weeklyList.getDatas() != null) {
                                    if(showLoading()) {
                                        this.weeklyBean = weeklyList;
                                        setupViews();
                                    }
                                } else showErrorOverContent();
                                setLoading(false);
                            }else if(getNoMoreData()){
                                setNoMoreData(false);
                                if(weeklyList != null && weeklyList.getDatas() != null) { //初始化数据，刷新数据到最新，刷新列表
                                    ScrollAnimationHelper.disableAnimation();
                                    this.weeklyBean = weeklyList;
                                    adapter.notifyDataSetChanged();
                                    setLoaded(false);
                                }else
                                    ToastUtils.show(getActivity(), "没有更多的数据~");
                            }else {
                                if (weeklyList != null && weeklyList.getDatas() != null) {
                                    if (weeklyList.getDatas().size() > 0) {
                                        ScrollAnimationHelper.disableAnimation();
                                        this.weeklyBean.getDatas().addAll(weeklyList.getDatas());
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        // An empty page marks the list as fully loaded.
                                        setLoaded(true);
                                    }
                                }else
                                    ToastUtils.show(getActivity(), "没有更多的数据~");
                            }
                        }
                        break;
                    // Cases 1 and 120 toast the text of msg.obj and show the error overlay only
                    // during the first load.
                    case 1:
                        if (getLoading()) {
                            showErrorOverContent();
                        }
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                    case 120:
                        if (getLoading()) {
                            showErrorOverContent();
                        }
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                }
                // Runs for every 6002 reply, including errors and replies after destroy, so later
                // requests are not left blocked.
                if (!getHasMore()) {
                    setHasMore(true);
                }
                stopRefreshing();
                break;
        }

        // Returning false lets the Handler's own handleMessage run too, and a plain Handler does
        // nothing there.
        return false;
    }

    @Override
    protected void onLoadData() {
        // Setting loading first makes handleMessage treat the reply as a first load.
        setLoading(true);

        DataRequest specialRequest = ApiRequests.getSpecialTopics(getActivity(), selectedClassName, resetPage());
        specialRequest.setCachePolicy(CachePolicy.ONLY_NETWORK);
        requestClient.sendToInbox(6, 6002, specialRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The extras are read before setupFilterButton, which tests whether classes is null.
        selectedClassName = getActivity().getIntent().getStringExtra("filterClassName");
        selectedClassId = getActivity().getIntent().getIntExtra("filterClassId", 0);
        // Requires the intent to carry the weeklyClassBundle extra.
        classes = (List<WeeklyClassBean.Data>) getActivity().getIntent().getBundleExtra("weeklyClassBundle").getSerializable("weeklyClassBeans");
        initFields();
        setupFilterButton();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(requestClient != null)
            requestClient.removeOutboxHandler(handler);
        // Cancels every pending Picasso load tagged with this activity, which is the tag
        // WeeklyAdapter gives each picture.
        Picasso.with(getActivity()).cancelTag(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
