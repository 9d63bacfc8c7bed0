/*
 * Loads the weekly classes through the shared MessageController singleton. onLoadData and
 * onRefreshData post request 6004 to its inbox, and replies come back to handleMessage through a
 * Handler registered in onCreateView. A reply that arrives while loading chooses between the
 * content and the error view, and a later reply replaces weeklyBean and redraws the adapter.
 * weeklyBean is a package field that WeeklyClassClickListener reads at click time.
 */
package com.pridato.niunaiand.category.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.scroll.RecyclerScrollTracker;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.tablist.RecyclerTabFragment;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.WeeklyClassBean;

/**
 * 精选: the weekly classes, one cover per row; a tap opens the topics of that class. Replies
 * arrive as arg1 6004 through MessageController.
 */
public class WeeklyClassFragment extends RecyclerTabFragment implements Handler.Callback {

    public static final String TAG = WeeklyClassFragment.class.getSimpleName();

    /**
     * Null until the first good reply, then replaced whole by each later one.
     */
    WeeklyClassBean weeklyBean;
    RecyclerScrollTracker scrollListener10;

    private MessageController requestClient;
    private Handler handler;
    private WeeklyClassAdapter adapter;

    public WeeklyClassFragment() {
        super(false);
    }

    private void showTitle() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).getTitleText().setText("精选");
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        // One class per row.
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(1);
    }

    @Override
    protected void onAfterSetup(RecyclerView recyclerView) {
        // WeeklyClassAdapter reads scrollListener10 while binding, so it is set first.
        scrollListener10 = new RecyclerScrollTracker(getScrollListener());
        recyclerView.addOnScrollListener(scrollListener10);
        adapter = new WeeklyClassAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onRetry(ViewGroup listParent, View error) {
        super.onRetry(listParent, error);
        onLoadData();
    }

    @Override
    protected void onRefreshData(RecyclerView recyclerView) {
        // hasMore serves as an in-flight guard: a pull while a request is pending sends nothing,
        // and only a 6004 reply sets it back.
        if (getHasMore()) {
            setHasMore(false);
            DataRequest request = ApiRequests.getSpecialCategories(getActivity());
            request.setCachePolicy(CachePolicy.ONLY_NETWORK);
            requestClient.sendToInbox(6, 6004, request);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            case 6004:
                switch (msg.arg2) {
                    case 0:
                        // A reply that arrives after destruction has its data dropped, but the
                        // flag resets below still run.
                        if (!isDestroyed()) {
                            WeeklyClassBean classes = (WeeklyClassBean) msg.obj;
                            // onLoadData sets loading, so the first load and every retry take this
                            // branch.
                            if (getLoading()) {
                                if (classes != null && classes.getDatas() != null) {
                                    // If showContent returns false, the data is not kept and no
                                    // views are built, yet loading still ends.
                                    if (showContent()) {
                                        this.weeklyBean = classes;
                                        setupViews();
                                    }
                                } else showErrorOverContent();
                                setLoading(false);
                            } else if (classes != null && classes.getDatas() != null) {
                                // A pull to refresh replaces the whole list.
                                ScrollAnimationHelper.disableAnimation();
                                this.weeklyBean = classes;
                                adapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    // Codes 1 and 120 are failures whose obj is shown as a toast. A failure during
                    // a refresh keeps the old list and only shows the toast.
                    case 1:
                    case 120:
                        if (getLoading()) {
                            showErrorOverContent();
                            setLoading(false);
                        }
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                }
                // Any 6004 reply, good or bad, sets hasMore again so the next pull can send.
                if (!getHasMore()) {
                    setHasMore(true);
                }
                stopRefreshing();
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    @Override
    protected void onLoadData() {
        // Loading is set before sending, so the reply takes the first-load branch of
        // handleMessage.
        setLoading(true);
        DataRequest request = ApiRequests.getSpecialCategories(getActivity());
        request.setCachePolicy(CachePolicy.ONLY_NETWORK);
        requestClient.sendToInbox(6, 6004, request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        showTitle();
        requestClient = MessageController.getInstance();
        // onCreateView can run again for the same instance. The old Handler is unregistered first
        // so that only one Handler receives replies.
        if (handler != null) {
            requestClient.removeOutboxHandler(handler);
        }
        handler = new Handler(this);
        requestClient.addOutboxHandler(handler);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showTitle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestClient != null) {
            requestClient.removeOutboxHandler(handler);
        }
        // Cancels every Picasso load tagged with the activity, including loads other code tagged
        // the same way.
        Picasso.with(getActivity()).cancelTag(getActivity());
    }
}
