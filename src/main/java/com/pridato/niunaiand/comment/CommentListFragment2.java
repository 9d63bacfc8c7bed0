/*
 * Shows a list of reviews for one item, loaded page by page, and fills each row with name,
 * content, date, floor number and avatar. Requests go out through the shared MessageController
 * inbox under code 3006. Replies come back to handleMessage through the Handler registered in
 * onCreateView. initList and onLoadMore clear the base class's hasMore flag before sending, so a
 * second request can't start, and handleMessage sets it back after every 3006 reply. The loading
 * and cleared flags tell handleMessage whether a reply is the first load, a refresh or a further
 * page.
 */
package com.pridato.niunaiand.comment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.adapter.BaseListAdapter;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.ListAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ListBean;

@SuppressLint("ValidFragment")
public class CommentListFragment2 extends ListTabFragment2 implements Handler.Callback, ListAdapter.AdapterListener {
    private MessageController hub;
    private Handler handler;
    private ListAdapter adapter;
    /**
     * Only a null itemId, as the no-argument constructor leaves it, makes onCreateView read the
     * item id from the activity intent.
     */
    private String itemId = null;
    /**
     * The list as shown: configureList hands its data list to the adapter, and later pages are
     * appended to that same list.
     */
    private ListBean comments;
    private int type;
    private int page = 1;

    public CommentListFragment2() {
        super(false);
    }

    public CommentListFragment2(String itemId, int type) {
        super(false);
        this.itemId = itemId;
        this.type = type;
    }

    /**
     * Registering the Handler with the hub is what routes replies to handleMessage; onCreateView
     * calls this only while hub is still null, so one handler is added per instance.
     */
    private void registerHandler() {
        hub = MessageController.getInstance();
        this.handler = new Handler(this);
        hub.addOutboxHandler(this.handler);
    }

    @Override
    public int obtainLayoutID() {
        return R.layout.fragment_comments;
    }

    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        return new CommentViewHolder2(this);
    }

    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View v) {
        CommentViewHolder2 vh = (CommentViewHolder2) holder;
        vh.userName = (TextView) v
                .findViewById(R.id.list_review_item_user_name);
        vh.content = (TextView) v
                .findViewById(R.id.list_review_item_content);
        vh.date = (TextView) v
                .findViewById(R.id.list_review_item_date);
        vh.floor = (TextView) v
                .findViewById(R.id.list_review_item_floor);
        vh.logo = (ImageView) v.findViewById(R.id.list_logo_image);
        vh.subtitle = (TextView) v
                .findViewById(R.id.list_review_item_subtitle);
        vh.divider = v.findViewById(R.id.list_review_divider);
    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder, ListBean.Data item,
                                  int position, View convertView, boolean viewBinded) {
        CommentViewHolder2 vh = (CommentViewHolder2) holder;
        vh.userName.setText(item.getUserName());
        vh.content.setText(item.getContent());
        vh.date.setText(item.getAddDate());
        // Floors count from one, so position 0 shows 1 followed by the floor suffix.
        vh.floor.setText((position + 1) + "楼");
        vh.subtitle.setText("");
        // A null or empty user image URL leaves url null, so only the placeholder is shown.
        String url = null;
        if (!StringUtils2.isEmpty(item.getUserImageUrl())) {
            url = item.getUserImageUrl();
        }

        // Requests are tagged with the activity so that onDestroy can cancel them through
        // cancelTag.
        Picasso.with(getActivity()).load(url)
                .placeholder(R.drawable.ic_default_logo).tag(this.getActivity())
                .transform(new LogoTransformation(vh))
                .into(vh.logo, new ImageLoadCallback(vh));
    }

    @Override
    protected void configureList(ListView listView) {
        super.configureList(listView);
        // comments must already be set here, because its data list is passed to the adapter;
        // handleMessage assigns it before calling setupViews.
        adapter = new ListAdapter(getActivity(), comments.getDatas(), this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
    }

    @Override
    protected void onLoadData() {
        // The first load does not check hasMore; setting loading tells handleMessage to treat the
        // reply as the first page.
        setLoading(true);
        DataRequest dataRequest = ApiRequests.getReviewList(getActivity(), itemId, resetPage(), type);
        hub.sendToInbox(3, 3006, dataRequest);
    }

    @Override
    protected void initList(ListView listView) {
        // Skipped while a request is pending, because hasMore stays false until handleMessage gets
        // a 3006 reply.
        if (getHasMore()) {
            setHasMore(false);
            // cleared marks the reply as a refresh, so handleMessage replaces the rows instead of
            // appending them.
            setCleared(true);
            DataRequest dataRequest = ApiRequests.getReviewList(getActivity(), itemId, resetPage(), type);
            // A refresh always goes to the network and never takes a cached reply.
            dataRequest.setCachePolicy(CachePolicy.ONLY_NETWORK);
            hub.sendToInbox(3, 3006, dataRequest);
        }
    }

    @Override
    protected void onLoadMore(ListView listView) {
        if (getHasMore()) {
            setHasMore(false);
            DataRequest dataRequest = ApiRequests.getReviewList(getActivity(), itemId, nextPage(), type);
            hub.sendToInbox(3, 3006, dataRequest);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (itemId == null) {
            itemId = getActivity().getIntent()
                    .getStringExtra("itemID");
        }
        if (hub == null) {
            registerHandler();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (hub != null) {
            // Removing the handler keeps later replies from reaching a destroyed fragment.
            hub.removeOutboxHandler(handler);
        }

        // cancel image requests
        Picasso.with(getActivity()).cancelTag(getActivity());
    }

    @Override
    public boolean handleMessage(Message msg) {
        ListBean resultData;

        switch (msg.arg1) {
            // reply to the review list request
            case 3006:

                // 0: success, 1: failure, 120: error message
                switch (msg.arg2) {
                    case 0:
                        if (!isDestroyed()) {
                            resultData = (ListBean) msg.obj;

                            // first load
                            if (this.getLoading()) {
                                // comments is set before setupViews so that configureList finds
                                // the data for the adapter.
                                if (showLoading()) {
                                    comments = resultData;
                                    setupViews();
                                }

                                setLoading(false);
                            } else if (this.getCleared()) {// refresh data
                                this.setCleared(false);

                                // A refresh that fails or comes back empty keeps the current rows;
                                // only ret 0 with at least one item replaces them.
                                if (resultData != null && resultData.getRet() == 0) {
                                    if (resultData.getDatas().size() > 0) {
                                        ScrollAnimationHelper
                                                .disableAnimation();
                                        comments = resultData;
                                        adapter.setData(resultData
                                                .getDatas());
                                        adapter.notifyDataSetInvalidated();
                                        // Clears the loaded flag so paging can go on once the list
                                        // has restarted from page one.
                                        setLoaded(false);
                                    }
                                }
                            } else {
                                // 分页加载数据
                                if (resultData != null
                                        && resultData.getRet() == 0) {
                                    // A non-empty page is appended to the shared list and handed
                                    // to the adapter again; an empty page calls setLoaded(true).
                                    if (resultData.getDatas().size() > 0) {
                                        ScrollAnimationHelper
                                                .disableAnimation();
                                        comments.getDatas().addAll(
                                                resultData.getDatas());
                                        adapter.setData(comments.getDatas());
                                    } else {
                                        setLoaded(true);
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        // An error view is shown only for the first load; a failed refresh or page
                        // just stops the spinner below.
                        if (getLoading())
                            showErrorOverContent();
                        break;
                    case 120:
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                    default:
                        break;
                }

                // Runs after every 3006 reply, whether it succeeded or not, so the next refresh or
                // load-more can be sent.
                if (!getHasMore()) {
                    setHasMore(true);
                }
                stopRefreshing();
                break;
        }

        // Returning false lets the Handler's own handleMessage run as well, and a plain Handler
        // leaves that empty.
        return false;
    }

    public void disableRefresh() {
        // Reloads page one from the network through initList, unless a request is still pending.
        initList(listView);
    }

}
