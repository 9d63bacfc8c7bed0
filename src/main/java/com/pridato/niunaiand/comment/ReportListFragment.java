/*
 * Shows the comments on one report as a list with the author's avatar, the comment body and a
 * relative creation time, paging by offset and page size. Requests go to MessageController under
 * code 5013. Replies reach handleMessage through a Handler that onCreateView registers and
 * onDestroy removes. initList and onLoadMore clear hasMore before sending, and handleMessage sets
 * it again after each 5013 reply. The loading and cleared flags select first load, refresh or
 * appended page. CommentPostFragment embeds this list and calls refreshList after a comment is
 * posted.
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
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.tablist.ListTabFragment2;
import com.pridato.main.scroll.ScrollAnimationHelper;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.adapter.TryReportListAdapter;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ReportListBean;

import java.util.Calendar;
import java.util.Date;

@SuppressLint("ValidFragment")
public class ReportListFragment extends ListTabFragment2 implements Handler.Callback, TryReportListAdapter.AdapterListener {
    private MessageController hub;
    private Handler handler;
    private TryReportListAdapter adapter;
    /**
     * The report id, passed in by CommentPostFragment; the no-argument constructor leaves it null.
     */
    private String itemId = null;
    /**
     * The list as shown: its data list is handed to the adapter, and later pages are appended to
     * it.
     */
    private ReportListBean reports;
    private ListView listView2;

    public ReportListFragment() {
        super(false);
    }

    public ReportListFragment(String itemId) {
        super(false);
        this.itemId = itemId;
    }

    /**
     * Compares the calendar fields of the date and of now one by one, from year down to second,
     * and names the first positive difference; each difference is per field, not elapsed time.
     * Example: 10:50 against now 11:05 on the same day gives h = 1, so one hour; 31 December
     * against now 1 January gives y = 1, so one year. A null date, or a date whose differences are
     * all zero or negative, such as the current second, returns the initial text.
     */
    public static String formatRelativeTime(Date date) {
        String timeStr = "很久以前";
        if (date == null) {
            return timeStr;
        }

        Date rDate = date;

        Calendar c = Calendar.getInstance();
        c.setTime(rDate);
        int rYear = c.get(Calendar.YEAR);
        int rMonth = c.get(Calendar.MONTH);
        int rDay = c.get(Calendar.DATE);
        int rHour = c.get(Calendar.HOUR_OF_DAY);
        int rMinute = c.get(Calendar.MINUTE);
        int rSecond = c.get(Calendar.SECOND);

        c.setTime(new Date());
        int nYear = c.get(Calendar.YEAR);
        int nMonth = c.get(Calendar.MONTH);
        int nDay = c.get(Calendar.DATE);
        int nHour = c.get(Calendar.HOUR_OF_DAY);
        int nMinute = c.get(Calendar.MINUTE);
        int nSecond = c.get(Calendar.SECOND);

        int y = nYear - rYear;
        int m = nMonth - rMonth;
        int d = nDay - rDay;
        int h = nHour - rHour;
        int mm = nMinute - rMinute;
        int s = nSecond - rSecond;

        if (y > 0) {
            timeStr = y + "年前";
        } else if (m > 0) {
            timeStr = m + "月前";
        } else if (d > 0) {
            timeStr = d + "天前";
        } else if (h > 0) {
            timeStr = h + "小时前";
        } else if (mm > 0) {
            timeStr = mm + "分钟前";
        } else if (s > 0) {
            timeStr = s + "秒前";
        }

        return timeStr;
    }

    private void registerHandler() {
        hub = MessageController.getInstance();
        // A handler from an earlier view is removed first, so recreating the view replaces the
        // registered handler instead of adding another.
        if (this.handler != null) {
            hub.removeOutboxHandler(this.handler);
        }
        this.handler = new Handler(this);
        hub.addOutboxHandler(this.handler);
    }

    @Override
    public int obtainLayoutID() {
        return R.layout.fragment_reports;
    }

    @Override
    public BaseListAdapter.ViewHolder obtainViewHolder() {
        return new ReportViewHolder(this);
    }

    @Override
    public void OnInitViewHolder(BaseListAdapter.ViewHolder holder, View v) {
        ReportViewHolder vh = (ReportViewHolder) holder;
        vh.name = (TextView) v
                .findViewById(R.id.comment_user_name);
        vh.body = (TextView) v
                .findViewById(R.id.comment_body);
        vh.time = (TextView) v
                .findViewById(R.id.comment_time);
        vh.logo = (ImageView) v.findViewById(R.id.comment_logo);
    }

    @Override
    public void OnPaddingItemData(BaseListAdapter.ViewHolder holder, ReportListBean.Data item,
                                  int position, View convertView, boolean viewBinded) {
        ReportViewHolder vh = (ReportViewHolder) holder;


        if (item.getMainContent() != null) {
            vh.body.setText(item.getMainContent().getBody());
        }

        // The time is set only when a creation date string is present; the parsed date goes
        // through formatRelativeTime, which returns its initial text for null.
        if (!StringUtils2.isEmpty(item.getCreatedOn())) {
            Date date = DateUtils.parseDate(item.getCreatedOn());
            vh.time
                    .setText(formatRelativeTime(date));
        }

        // An author without an image URL gets the default logo set directly; other authors load at
        // a 35 dp square, with that logo as placeholder.
        if (item.getCreatedBy() != null && !StringUtils2.isEmpty(item.getCreatedBy().getImageUrl())) {
            Picasso.with(getActivity()).load(item.getCreatedBy().getImageUrl())
                    .placeholder(R.drawable.ic_default_logo)
                    .resize(DensityUtils.dpToPx(getActivity(), 35),
                            DensityUtils.dpToPx(getActivity(), 35)).into(vh.logo);
        } else {
            vh.logo.setImageResource(R.drawable.ic_default_logo);
        }
    }

    @Override
    protected void configureList(ListView listView) {
        super.configureList(listView);
        // The ListView is kept so refreshList can pass it to initList.
        this.listView2 = listView;
        // reports must be set before this runs; on the first load, handleMessage assigns it before
        // setupViews.
        adapter = new TryReportListAdapter(getActivity(), reports.getDatas(), this);
        listView.setAdapter(adapter);
        listView.setDivider(null);
    }

    @Override
    protected void onLoadData() {
        // The first load does not check hasMore; loading tells handleMessage that the reply is the
        // first page.
        setLoading(true);
        DataRequest dataRequest = ApiRequests.getReportComments(getActivity(), itemId,
                resetOffset(), this.getPageSize());
        hub.sendToInbox(5, 5013, dataRequest);
    }

    @Override
    protected void initList(ListView listView) {
        // Only one request at a time: hasMore stays false until a 5013 reply comes back.
        if (getHasMore()) {
            setHasMore(false);
            setCleared(true);

            DataRequest dataRequest = ApiRequests.getReportComments(getActivity(), itemId,
                    resetOffset(), this.getPageSize());
            // A refresh always goes to the network and never takes a cached reply.
            dataRequest.setCachePolicy(CachePolicy.ONLY_NETWORK);
            hub.sendToInbox(5, 5013,
                    dataRequest);
        }
    }

    @Override
    protected void onLoadMore(ListView listView) {
        if (getHasMore()) {
            setHasMore(false);

            DataRequest dataRequest = ApiRequests.getReportComments(getActivity(), itemId,
                    nextOffset(), this.getPageSize());
            hub.sendToInbox(5, 5013,
                    dataRequest);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        registerHandler();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hub != null) {
            hub.removeOutboxHandler(handler);
        }

        // cancel image requests
        Picasso.with(getActivity()).cancelTag(getActivity());
    }

    @Override
    public boolean handleMessage(Message msg) {
        ReportListBean resultData;

        switch (msg.arg1) {
            // reply to the report comment list request
            case 5013:

                // 0: success, 1: failure, 120: error message
                switch (msg.arg2) {
                    case 0:
                        if (!isDestroyed()) {
                            resultData = (ReportListBean) msg.obj;

                            // first load
                            if (this.getLoading()) {
                                // A null reply leaves the list unbuilt; reports is assigned before
                                // setupViews so that configureList can read it.
                                if (resultData != null && showContent()) {
                                    reports = resultData;
                                    setupViews();
                                }

                                setLoading(false);
                            } else if (getCleared()) {// refresh data
                                setCleared(false);

                                // A refresh reply that is null or empty keeps the current rows.
                                if (resultData != null && resultData.getDatas().size() > 0) {
                                    ScrollAnimationHelper.disableAnimation();
                                    reports = resultData;
                                    adapter.setData(resultData.getDatas());
                                    adapter.notifyDataSetInvalidated();
                                    setLoaded(false);
                                }
                            } else {// 分页加载数据
                                // Pages are appended only after a first page has set reports; an
                                // empty page calls setLoaded(true).
                                if (resultData != null && reports != null) {
                                    if (resultData.getDatas().size() > 0) {
                                        ScrollAnimationHelper.disableAnimation();
                                        reports.getDatas().addAll(resultData.getDatas());
                                        adapter.setData(reports.getDatas());
                                    } else {
                                        setLoaded(true);
                                    }
                                }
                            }
                        }
                        break;
                    case 1:
                        // An error view is shown only for the first load; later failures just stop
                        // the spinner below.
                        if (getLoading()) {
                            showErrorOverContent();
                        }
                        break;
                    case 120:
                        ToastUtils.show(getActivity(), msg.obj.toString());
                        break;
                    default:
                        break;
                }

                // Runs after every 5013 reply, whatever its result, so the next refresh or
                // load-more can be sent.
                if (!getHasMore()) {
                    setHasMore(true);
                }
                stopRefreshing();

                break;
        }
        return false;
    }

    /**
     * Shows the refresh indicator and reloads from the first offset through initList; nothing
     * happens before the view has a refresh layout, and initList sends nothing while a request is
     * pending.
     */
    public void refreshList() {
        if (refreshLayout != null) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }

            refreshLayout.setRefreshing(true);
            initList(this.listView2);
        }
    }
}
