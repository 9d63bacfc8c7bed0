/*
 * Shows the current user's contributed posts as a paged list fed by the shared MessageController.
 * Every page request goes out with code 4007, and every reply comes back to handleMessage. That
 * method either sets up the list on the first load, replaces the rows after a refresh, or appends
 * a further page. The hasMore flag gates initList and onLoadMore so neither sends again until a
 * 4007 reply sets it back. The fragment is passed to ListAdapter as its listener, and each row is
 * built through OnInitViewHolder and OnPaddingItemData.
 */
package com.pridato.niunaiand.post.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.main.menu.EmptyPageView;
import com.pridato.main.scroll.AbsScrollTracker;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.layout.ViewSizer;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.ListAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ListBean;

public class PostListFragment extends ListTabFragment2 implements Handler.Callback, ListAdapter.AdapterListener {
    public static final String TAG = PostListFragment.class.getSimpleName();
    private ListAdapter adapter;
    /**
     * Wraps the base scroll listener; set in configureList and read by OnPaddingItemData, so rows
     * can only be bound after configureList has run.
     */
    private AbsScrollTracker scrollListener3 = null;
    private Handler handler;
    /**
     * Rows currently shown; first stored when the first page arrives, replaced on refresh, and
     * extended in place when more pages arrive.
     */
    private ListBean listBean;
    private MessageController dataService;

    public PostListFragment() {
        super(false);
    }

    /**
     * Fetches the controller each time but creates and registers the handler only once, so
     * repeated calls never add a second registration.
     */
    private void registerHandler() {
        this.dataService = MessageController.getInstance();
        if (handler == null) {
            handler = new Handler(this);
            this.dataService.addOutboxHandler(this.handler);
        }
    }

    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View view) {
        PostListViewHolder postListVH = (PostListViewHolder) holder;
        postListVH.logo = (ImageView) view.findViewById(R.id.iv_logo_2);
        postListVH.avatarView = (ImageView) view.findViewById(R.id.iv_logo_p);
        postListVH.userNameView = (TextView) view.findViewById(R.id.category);
        postListVH.reviewView = (TextView) view.findViewById(R.id.product_num);
        postListVH.titleView = (TextView) view.findViewById(R.id.name_title);
        view.findViewById(R.id.product_status).setVisibility(View.GONE);
        postListVH.itemLayout = (RelativeLayout) view.findViewById(R.id.layout_item_bg);
        postListVH.anim = (ImageView) view.findViewById(R.id.imv_anim);
        postListVH.rippleView = view.findViewById(R.id.rippleView);
        postListVH.frameLayout = (FrameLayout) view.findViewById(R.id.placeholder);
    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder, ListBean.Data data, int position, View view, boolean shouldAnim) {
        PostListViewHolder postListVH = (PostListViewHolder) holder;
        postListVH.titleView.setText(data.getTitle());
        postListVH.reviewView.setText(data.getReviewCount());
        postListVH.userNameView.setText(data.getUserName());
        // The avatar is resized to an 80 dp square and shows a default icon until it loads.
        Picasso.with(getActivity()).load(data.getUserImageUrl()).placeholder(R.drawable.ic_personal).tag(getActivity())
                .resize(DensityUtils.dpToPx(getActivity(), 80.0F), DensityUtils.dpToPx(getActivity(), 80.0F)).into(postListVH.avatarView);
        postListVH.logo.setTag(data.getCoverImage());
        // Row height is three quarters of the screen width, with the division done first in
        // integers: a width of 1082 gives 270 * 3 = 810.
        ViewSizer.setFrameSize(getActivity(), postListVH.itemLayout, AppConfig.screenWidth, (AppConfig.screenWidth / 4) * 3, null);
        Picasso.with(getActivity()).load(data.getCoverImage()).tag(getActivity())
                .transform(new LogoTransformation(postListVH))
                .into(postListVH.logo, new ImageLoadCallback(postListVH));
        // Each bind attaches a fresh listener for this row's data, so a recycled view opens the
        // post it now shows.
        SupportDesignRippleUtil.SupportTouchFeedback(getActivity(),
                postListVH.rippleView,
                false,
                postListVH.rippleView,
                R.color.colorPrimary_a55, new PostItemClickListener(this, data));
        ScrollAnimationHelper.animateView(shouldAnim, position, this.scrollListener3.getFirstVisibleItem(), view);
    }

    @Override
    protected void initList(final ListView listView) {
        // Only runs with hasMore set; clearing it here blocks a second refresh or page request
        // until handleMessage sets it back. setCleared marks the reply as a refresh so it replaces
        // the rows.
        if (getHasMore()) {
            setHasMore(false);
            setCleared(true);
            DataRequest request = ApiRequests.getContributions(getActivity(), DeviceUtil.getUserId(getActivity()), resetPage());
            request.setCachePolicy(CachePolicy.ONLY_NETWORK);
            this.dataService.sendToInbox(4, 4007, request);
        }
    }

    @Override
    protected void configureList(final ListView listView) {
        super.configureList(listView);
        // listBean must already be set here; handleMessage stores it just before setupViews.
        this.adapter = new ListAdapter(getActivity(), listBean.getDatas(), this);
        listView.setAdapter(this.adapter);
        listView.setDivider(null);
        this.scrollListener3 = new AbsScrollTracker(getScrollListener());
        listView.setOnScrollListener(this.scrollListener3);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLoadMore(ListView listView) {
        // Same gate as initList, but the cleared flag stays off so the reply is appended.
        if (getHasMore()) {
            setHasMore(false);
            DataRequest request = ApiRequests.getContributions(getActivity(), DeviceUtil.getUserId(getActivity()), nextPage());
            this.dataService.sendToInbox(4, 4007, request);
        }
    }

    /**
     * Only arg1 4007 is handled, and arg2 selects the case. A value of 0 processes the bean, 1
     * shows the error view but only during the first load, and 120 toasts the object's text. The
     * return is always false.
     */
    @Override
    public boolean handleMessage(Message message) {
        boolean z = false;
        switch (message.arg1) {
            case 4007:
                ListBean bean2;
                switch (message.arg2) {
                    case 0:
                        // A reply for a destroyed fragment is dropped, though hasMore and
                        // refreshing are still reset below.
                        if (!isDestroyed()) {
                            bean2 = (ListBean) message.obj;
                            // On a first load, the bean is stored and the list set up only if the
                            // content view is ready. Loading ends either way.
                            if (getLoading()) {
                                if (showLoading()) {
                                    this.listBean = bean2;
                                    showContent();
                                    setupViews();
                                }
                                setLoading(false);
                                break;
                            } else if (getCleared()) {
                                setCleared(false);
                                if (bean2 != null && bean2.getRet() == 0) {
                                    if (bean2.getDatas().size() > 0) {
                                        ScrollAnimationHelper.disableAnimation();
                                        this.listBean = bean2;
                                        this.adapter.setData(bean2.getDatas());
                                        this.adapter.notifyDataSetInvalidated();
                                        // z is still false here, so this clears the loaded state.
                                        setLoaded(z);
                                        break;
                                    }
                                }
                            } else if (!(bean2 == null || this.listBean == null || bean2.getRet() != 0)) {
                                if (bean2.getDatas().size() > 0) {
                                    ScrollAnimationHelper.disableAnimation();
                                    this.listBean.getDatas().addAll(bean2.getDatas());
                                    this.adapter.setData(this.listBean.getDatas());
                                    break;
                                }
                                setLoaded(true);
                                break;
                            }
                        }
                        break;
                    case 1:
                        if (getLoading()) {
                            showErrorOverContent();
                            break;
                        }
                        break;
                    case 120:
                        ToastUtils.show(getActivity(), message.obj.toString());
                        break;
                }
                // Every 4007 reply, whatever arg2, reopens the hasMore gate and stops the refresh
                // indicator.
                if (!getHasMore()) {
                    setHasMore(true);
                }
                stopRefreshing();
                break;
        }
        return z;
    }

    @Override
    protected void onLoadData() {
        // Marks a first load, which handleMessage uses to show content or the error view. Unlike
        // initList, it neither checks hasMore nor sets a cache policy.
        setLoading(true);
        DataRequest request = ApiRequests.getContributions(getActivity(), DeviceUtil.getUserId(getActivity()), resetPage());
        this.dataService.sendToInbox(4, 4007, request);
    }

    @Override
    public int obtainLayoutID() {
        return R.layout.post_list_layout;
    }

    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        return new PostListViewHolder(this);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK. On request code 1 the list is reloaded through initList, and the empty
        // state is updated from the rows held now, before the reload reply arrives.
        if (1 == i && -1 == i2) {
            initList(this.listView);
            updateEmptyState(listBean.getDatas().size());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Comes before super.onCreateView, so the controller and handler exist before the base
        // setup runs; initList, onLoadMore and onLoadData all use dataService.
        registerHandler();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels image loads tagged with the activity and removes the same handler registered
        // once in registerHandler.
        Picasso.with(getActivity()).cancelTag(getActivity());
        if (this.dataService != null) {
            this.dataService.removeOutboxHandler(this.handler);
        }
    }

    @Override
    protected View createPlaceholder() {
        EmptyPageView emptyPageView = new EmptyPageView(getActivity());
        emptyPageView.setImgRID(R.drawable.contribute_icon_empty);
        emptyPageView.setTitle("您还未添加任何投稿哟~");
        emptyPageView.populate();
        return emptyPageView;
    }
}
