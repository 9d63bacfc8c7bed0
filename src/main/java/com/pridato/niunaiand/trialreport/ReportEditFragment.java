/*
 * Lets the user build a new trial report or edit an existing one as a list of entries: entry 0 is
 * the cover with title and picture, and the rest are body entries, up to 11 entries in all.
 * Requests go to the MessageController inbox, and their results reach handleMessage through the
 * registered Handler, keyed by arg1 (4001 user, 5008 load, 5011 create, 5012 edit) with arg2 0
 * carrying the result object. The list lives in reports and is mirrored to a cache under
 * memberId_commodityId, so a new report's draft, picked images and upload status can be restored
 * from it. The ids, cache key and cacheManager set in onCreateView are needed before onLoadData or
 * submitReport run.
 */
package com.pridato.niunaiand.trialreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.pridato.main.fragment.BaseFormFragment;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.core.util.ImageUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.common.http.HttpHelper;
import com.pridato.main.core.http.HttpRequest;
import com.pridato.main.widget.touch.DragListView;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.ProjectConfig;
import com.pridato.niunaiand.ProjectApplication;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.NativeReportBean;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.SendServerReportBean;
import com.pridato.niunaiand.model.ServerReportBean;
import com.pridato.niunaiand.model.UploadResponseBean;
import com.pridato.niunaiand.model.UserBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新建/编辑试用报告页
 */
public class ReportEditFragment extends BaseFormFragment implements
        Handler.Callback {
    public static final String TAG = ReportEditFragment.class.getSimpleName();
    private DragListView dragListView;
    private MessageController cacheManager;
    /**
     * Created once in initPresenter and registered as an outbox handler so inbox results reach
     * handleMessage; onDestroy unregisters it.
     */
    private Handler handler;
    LayoutInflater inflater;
    BaseAdapter adapter;
    UserBean user;
    /**
     * Empty means a new report, non-empty means editing that server report; this choice switches
     * the loading path, whether guids are sent and which submit request is used.
     */
    String reportId = "";
    private String commodityId = "";
    /**
     * Entries in display order: index 0 is the cover (isIndex, id 0), the others are body entries,
     * and while fewer than 11 exist the last one is an empty placeholder for adding.
     */
    List<NativeReportBean.Data> reports;
    View rootView;
    /**
     * Row whose image is being chosen; onImagePicked reads that row's entry from its logo view's
     * tag and applies the picture to it.
     */
    ReportViewHolder currentHolder;
    private Button saveButton;
    private ListView listView;
    /**
     * Cache key memberId + "_" + commodityId, used by every cache read and write of the entry
     * list; member 42 and commodity 7 give "42_7".
     */
    String reportKey;
    InputMethodManager inputMethodManager;
    ImageView avatar;
    /**
     * Built on the first showPopup call and reused afterwards.
     */
    PopupWindow popupWindow;
    /**
     * When non-empty, onPause copies it, trimmed, into entry 0 and into the cache.
     */
    String pendingTitle;
    private String memberId = "";

    public ReportEditFragment() {
        super(false);
    }

    /**
     * Attaches a new ReportListAdapter and a drag listener; called once reports has been filled
     * from the cache, a new draft or the server.
     */
    private void initListView(ListView listView) {
        // 去掉listview底部的线条
        this.listView = listView;
        listView.setDivider(null);
        adapter = new ReportListAdapter(this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        dragListView.setOnChangeListener(new ReportDragListener(this));
    }

    /**
     * Decodes a local image scaled to imageWidth by half of it, e.g. 720 by 360. Only a successful
     * decode swaps the row from the add-cover layout to the edit layout; an empty path or a failed
     * decode leaves the row unchanged.
     */
    private void loadLogo(ReportViewHolder holder, String logoUrl) {
        if (!StringUtils2.isEmpty(logoUrl)) {
            float height = ProjectConfig.imageWidth / 2.0F;
            Bitmap bmp = ImageUtils.getScaledBitmap(logoUrl, ProjectConfig.imageWidth,
                    (int) height, true);
            if (bmp != null) {
                holder.logo.setImageBitmap(bmp);
                holder.coverAddLayout.setVisibility(View.GONE);
                holder.contentEditLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Merges an entry edited on the detail page: the entry with the same id is replaced, a local
     * image is flagged LOADING, the entry is written to the cache, and a new placeholder is
     * appended when the edited entry was the last one.
     */
    private void updateReport(NativeReportBean.Data data) {
        if (data != null) {
            for (int i = 0; i < reports.size(); i++) {
                if (reports.get(i).getId() == data.getId()) {
                    reports.set(i, data);
                }
            }
            // Local paths start with "/"; any other value is treated as already on the server, so
            // only a local path still needs an upload.
            if (!StringUtils2.isEmpty(data.getFileUri()) && data.getFileUri().startsWith("/")) {
                if (data.getStatus() != NativeReportBean.Data.Status.LOADING) {
                    data.setStatus(NativeReportBean.Data.Status.LOADING);
                }
            }
            saveReportBean(data, null);

            // 加入一个添加子项
            if (reports.size() < 11 && reports.size() - 1 == data.getId()) {
                NativeReportBean.Data newData = new NativeReportBean.Data();
                newData.setId(reports.size());
                newData.setCommodityId(commodityId);
                newData.setMemberId(memberId);
                newData.setSort(reports.size());
                reports.add(newData);
                CacheUtils.save(getActivity(), reportKey, reports);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Uploads an entry's local image and drives the row's progress state. The result arrives in
     * UploadSuccessCallback, which holds the entry, or in UploadFailureCallback, which holds the
     * row and the entry.
     */
    void uploadImage(final NativeReportBean.Data data,
                             final ReportViewHolder holder) {

        // Nothing local to upload: a leftover LOADING state is reset to NULL in memory and in the
        // cache, and the progress overlay is hidden so the row does not stay in the uploading
        // state.
        if (StringUtils2.isEmpty(data.getFileUri()) || !data.getFileUri().startsWith("/")) {
            if (data.getStatus() == NativeReportBean.Data.Status.LOADING) {
                data.setStatus(NativeReportBean.Data.Status.NULL);
                saveReportBean(data, null);
                if (holder.uploadLayout != null) {
                    holder.uploadLayout.setVisibility(View.GONE);
                }
            }
            return;
        }

        if (holder.uploadLayout != null) {
            // 上传图片时显示progress
            holder.uploadLayout.setVisibility(View.VISIBLE);
            if (holder.uploadProgress.getVisibility() != View.VISIBLE) {
                holder.uploadProgress.setVisibility(View.VISIBLE);
            }
            if (holder.retryIcon.getVisibility() != View.GONE) {
                holder.retryIcon.setVisibility(View.GONE);
            }
        }

        // Id 0 is the cover entry; its add and delete controls are hidden while its upload runs.
        if (data.getId() == 0) {
            holder.coverDeleteLayout.setVisibility(View.GONE);
            holder.coverAddLayout.setVisibility(View.GONE);
        }


        // 非原图的本地图片需要经过压缩
        final File file;
        // Original images are sent unchanged; others are recompressed with compressImage(1380,
        // 880) into a new timestamp-named jpg under the cache path.
        if (data.isOriginalImg()) {
            file = new File(data.getFileUri());
        } else {
            String compressedImagePath = ProjectApplication.cachePath
                    + System.currentTimeMillis() + ".jpg";
            file = ImageUtils.compressImage(data.getFileUri(),
                    compressedImagePath, 1380.0F, 880.0F);
        }

        // The entry is cached as LOADING before the request starts, so the stored draft records an
        // upload in progress.
        data.setStatus(NativeReportBean.Data.Status.LOADING);
        saveReportBean(data, null);
        HttpRequest uploadRequest = new HttpRequest(getActivity());
        Map<String, String> params = new HashMap<>();
        params.put("remark", "");
        Map<String, File> files = new HashMap<>();
        files.put("file", file);
        uploadRequest.upload("http://api.reports.example/upload", params, files,
                UploadResponseBean.class, "", new UploadSuccessCallback(this, data), new UploadFailureCallback(this, holder, data)

        );
    }

    /**
     * Replaces cached entries whose id matches data, or oldData when given, and writes the list
     * back. It only updates: a missing or empty cache writes nothing, and an id absent from the
     * cache is not added. When data and oldData share an id, data wins because of the else.
     */
    void saveReportBean(NativeReportBean.Data data, NativeReportBean.Data oldData) {
        if (data != null) {
            NativeReportBean nativeReportBean = CacheUtils.load(getActivity(), reportKey, NativeReportBean.class);
            if (nativeReportBean != null && nativeReportBean.getDatas().size() > 0) {
                for (int i = 0; i < nativeReportBean.getDatas().size(); i++) {
                    if (nativeReportBean.getDatas().get(i).getId() == data.getId()) {
                        nativeReportBean.getDatas().set(i, data);
                    } else if (oldData != null && nativeReportBean.getDatas().get(i).getId() == oldData.getId()) {
                        nativeReportBean.getDatas().set(i, oldData);
                    }
                }
                CacheUtils.save(getActivity(), reportKey, nativeReportBean.getDatas());
            }
        }
    }

    /**
     * Rebuilds reports from a fetched server report: the cover (title, picture, guid) as id 0,
     * then one entry per content item, then a blank placeholder if there is room. The result is
     * sorted with SortComparator and cached under reportKey, overwriting any local draft for that
     * key.
     */
    private void loadServerReport(ServerReportBean serverReport) {
        if (serverReport != null) {
            reports = new ArrayList<>();
            NativeReportBean.Data report = new NativeReportBean.Data();
            report.setIsIndex(true);
            report.setDateStr(serverReport.getCreatedOn());
            if (!StringUtils2.isEmpty(serverReport.getGuid())) {
                report.setGuid(serverReport.getGuid());
            }
            report.setId(0);
            report.setCommodityId(commodityId);
            report.setMemberId(memberId);
            report.setTitle(serverReport.getTitle());
            if (!StringUtils2.isEmpty(serverReport.getPictureUri())) {
                report.setFileUri(serverReport.getPictureUri());
            }
            reports.add(report.getSort(), report);

            if (serverReport.getContents().size() > 0) {
                for (int i = 0; i < serverReport.getContents().size(); i++) {
                    ServerReportBean.Contents c = serverReport.getContents().get(i);
                    NativeReportBean.Data data = new NativeReportBean.Data();
                    data.setSort(c.getSort());
                    if (!StringUtils2.isEmpty(c.getGuid())) {
                        data.setGuid(c.getGuid());
                    }
                    data.setContent(c.getBody());
                    data.setDateStr(c.getCreatedOn());
                    // Body ids reuse the server sort, so updateReport and saveReportBean match
                    // these entries by that number.
                    data.setId(c.getSort());
                    if (!StringUtils2.isEmpty(c.getPictureUri())) {
                        data.setFileUri(c.getPictureUri());
                    }
                    reports.add(data);
                }
            }

            // A cover plus 3 contents makes 4 entries, so a placeholder with id and sort 4 is
            // added; with 10 contents the list already holds 11 and gets none.
            if (reports.size() < 11) {
                NativeReportBean.Data data = new NativeReportBean.Data();
                data.setId(reports.size());
                data.setCommodityId(commodityId);
                data.setMemberId(memberId);
                data.setSort(reports.size());
                reports.add(data);
            }
            Comparator comparator = new SortComparator(this);
            Collections.sort(reports, comparator);
            CacheUtils.save(getActivity(), reportKey, reports);
        }
    }

    /**
     * The drag list is told it has a header view, and the save button's clicks go to
     * NativeReportClickListener.
     */
    private void bindViews(View view) {
        dragListView = (DragListView) view.findViewById(R.id.lv_report);
        dragListView.setIsHeaderView(true);
        saveButton = (Button) view.findViewById(R.id.btn_submit);
        saveButton.setOnClickListener(new NativeReportClickListener(this));
    }

    /**
     * 设置添加图片按钮点击弹窗
     */
    void showPopup(View view) {
        // The view and its take-photo, album and clear buttons are built once; later calls only
        // reapply the settings and show it again.
        if (popupWindow == null) {

            LayoutInflater inflaterPopupView = LayoutInflater.from(getActivity());
            View mPopupWindowView = inflaterPopupView.inflate(R.layout.popup_image, null);
            popupWindow = new PopupWindow(mPopupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindowView.getBackground().setAlpha(50);

            Button btnTakePhoto = (Button) mPopupWindowView.findViewById(R.id.btn_take_photo);
            Button btnPickFromAlbum = (Button) mPopupWindowView.findViewById(R.id.btn_pick_from_album);
            Button btnCancel = (Button) mPopupWindowView.findViewById(R.id.btn_clear_selection);

            btnTakePhoto.setOnClickListener(new ListTakePhotoListener(this));
            btnPickFromAlbum.setOnClickListener(new ListPickAlbumListener(this));
            btnCancel.setOnClickListener(new ListClearSelectionListener(this));
        }
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is needed for a PopupWindow to be dismissed by outside touches on
        // older Android releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Converts reports into a SendServerReportBean and queues it. An empty reportId creates a
     * report for commodityId (answer 5011); otherwise the report is edited (answer 5012).
     * handleMessage closes the page when the answer's code is "0".
     */
    final void submitReport() {
        if (reports != null && reports.size() > 0) {
            SendServerReportBean reportBean = new SendServerReportBean();
            NativeReportBean.Data data = reports.get(0);
            // A path starting with "/" is a local file that has not been uploaded, so no picture
            // is sent for it.
            if (!data.getFileUri().startsWith("/")) {
                reportBean.setPictureUri(data.getFileUri());
            }
            if (user != null) {
                reportBean.setCreatedByName(user.getRealname());
                reportBean.setCreatedById(user.getId());
            }
            reportBean.setSort(String.valueOf(data.getSort()));
            reportBean.setTitle(data.getTitle());
            // Guids are sent only when editing, so a new report carries no server item ids.
            if (!StringUtils2.isEmpty(reportId)) {
                if (!StringUtils2.isEmpty(data.getGuid())) {
                    reportBean.setGuid(data.getGuid());
                }
            }

            List<SendServerReportBean.Data> datas = new ArrayList<>();
            for (int i = 1; i < reports.size(); i++) {
                NativeReportBean.Data data1 = reports.get(i);
                // 去除报告最后空白项
                if (i == reports.size() - 1) {
                    if (StringUtils2.isEmpty(data1.getContent()) && StringUtils2.isEmpty(data1.getFileUri())) {
                        continue;
                    }
                }
                SendServerReportBean.Data d = new SendServerReportBean.Data();
                if (!data1.getFileUri().startsWith("/")) {
                    d.setPictureUri(data1.getFileUri());
                }
                d.setSort(data1.getSort());
                d.setBody(data1.getContent());
                if (!StringUtils2.isEmpty(reportId)) {
                    if (!StringUtils2.isEmpty(data1.getGuid())) {
                        d.setGuid(data1.getGuid());
                    }
                }
                datas.add(d);
            }
            reportBean.setContents(datas);
            Gson gson = new Gson();
            String reportString = gson.toJson(reportBean);
            if (StringUtils2.isEmpty(reportId)) {
                DataRequest request = ApiRequests.reportProduct(getActivity(), commodityId, reportString);
                cacheManager.sendToInbox(5, 5011, request);
            } else {
                DataRequest request = ApiRequests.reportTrial(getActivity(), reportId, reportString);
                cacheManager.sendToInbox(5, 5012, request);
            }
        }
    }


    /**
     * Fetches the shared MessageController and registers the handler only if none exists yet, so
     * repeated calls do not register twice.
     */
    private void initPresenter() {
        cacheManager = MessageController.getInstance();
        if (handler == null) {
            handler = new Handler(this);
            cacheManager.addOutboxHandler(handler);
        }
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public View createContentView(final LayoutInflater inflater,
                                  final ViewGroup container, final Bundle savedInstanceState) {
        this.inflater = inflater;
        this.rootView = inflater.inflate(R.layout.fragment_report_scroll, container,
                false);
        bindViews(rootView);
        return rootView;
    }

    public void onUserLoaded(UserBean user) {
        if (user != null) {
            // The user has no avatar URL: Picasso shows the placeholder for a null path and
            // refuses an empty one.
            Picasso.with(getActivity())
                    .load((String) null)
                    .placeholder(R.drawable.avatar)
                    .tag(getActivity())
                    .resize(DensityUtils.dpToPx(getActivity(), 80.0F), DensityUtils.dpToPx(getActivity(), 80.0F))
                    .into(avatar);
        }
    }

    /**
     * Applies a picked image to currentHolder's entry: the path is stored, marked LOADING and
     * cached, the upload starts, and the logo is shown. Nothing happens without a url, a current
     * row, or an entry in the logo's tag.
     */
    @Override
    public void onImagePicked(final String url) {
        if (StringUtils2.isEmpty(url) || currentHolder == null) {
            return;
        }
        NativeReportBean.Data data = (NativeReportBean.Data) currentHolder.logo.getTag();
        if (data == null) {
            return;
        }
        data.setFileUri(url);
        data.setStatus(NativeReportBean.Data.Status.LOADING);
        saveReportBean(data, null);
        currentHolder.logo.setTag(data);
        uploadImage(data, currentHolder);
        // Used only when url does not start with "/": the server image is shown through its
        // 480/320 address, while a local path is decoded by loadLogo.
        String imageUrl = "http://api.reports.example/upload/" + url + "/480/320";
        if (data.isIndex()) {
            if (!url.startsWith("/")) {
                Picasso.with(getActivity())
                        .load(imageUrl)
                        .into(currentHolder.logo, new ImageLoadCallback(this, currentHolder, data.isIndex()));
            } else {
                loadLogo(currentHolder, url);
            }
        } else {
            if (!url.startsWith("/")) {
                Picasso.with(getActivity())
                        .load(imageUrl)
                        .into(currentHolder.logo, new ImageLoadCallback(this, currentHolder, data.isIndex()));
            } else {
                loadLogo(currentHolder, url);
            }
        }
    }

    /**
     * Dispatches results by request code in arg1 and outcome in arg2. Returning false lets the
     * Handler's own handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.arg1) {
            // The user is only stored here; submitReport reads its name and id as the creator.
            case 4001:
                switch (message.arg2) {
                    case 0:
                        UserBean user = (UserBean) message.obj;
                        this.user = user;
                        break;
                    default:
                        break;
                }
                break;
            // 更改报告
            case 5008:
                switch (message.arg2) {
                    case 0:
                        ServerReportBean result = (ServerReportBean) message.obj;
                        loadServerReport(result);
                        if (showContent()) {
                            initListView(dragListView);
                        }
                        break;
                    case 120:
                        ToastUtils.show(getActivity(), message.obj.toString());
                        break;
                    default:
                        break;
                }
                break;
            case 5011:
                switch (message.arg2) {
                    case 0:
                        ResponseBean result = (ResponseBean) message.obj;
                        if (result != null) {
                            switch (result.getCode()) {
                                // Code "0" means the report was saved: RESULT_OK is returned to
                                // the caller and the page closes. Otherwise the server message, or
                                // a fallback text when it is empty, is shown.
                                case "0":
                                    ToastUtils.show(getActivity(), "保存成功!");
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                    break;
                                default:
                                    String msg = result.getMsg();
                                    if (StringUtils2.isEmpty(msg)) {
                                        msg = "保存失败！请稍后再试!";
                                    }
                                    ToastUtils.show(getActivity(), msg);
                                    break;
                            }
                        }
                        break;
                }
                break;
            case 5012:
                switch (message.arg2) {
                    case 0:
                        ResponseBean result = (ResponseBean) message.obj;
                        if (result != null) {
                            switch (result.getCode()) {
                                case "0":
                                    ToastUtils.show(getActivity(), "修改成功!");
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                    break;
                                default:
                                    ToastUtils.show(getActivity(), result.getMsg());
                                    break;
                            }
                        }
                        break;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    protected void onLoadData() {
        if (!StringUtils2.isEmpty(memberId)) {
            DataRequest userRequest = ApiRequests.getMainPage(getActivity());
            userRequest.setCachePolicy(CachePolicy.ONLY_CACHE);
            cacheManager.sendToInbox(4, 4001, userRequest);
        }

        if (!StringUtils2.isEmpty(reportId)) {
            DataRequest request = ApiRequests.getReport(getActivity(), reportId);
            cacheManager.sendToInbox(5, 5008, request);
        }
        // 新建报告,从缓存读取或者新建缓存
        else {
            NativeReportBean data = CacheUtils.load(getActivity(), reportKey, NativeReportBean.class);
            // No draft yet: seeds a cover (id 0, today's date) and one empty body entry (id 1,
            // sort 1) and caches them, so later visits for this key find the draft.
            if (data == null) {
                reports = new ArrayList<>();
                NativeReportBean.Data report = new NativeReportBean.Data();
                report.setIsIndex(true);
                report.setDateStr(DateUtils.formatDate(DateUtils.getCurrentTime()));
                report.setId(0);
                report.setCommodityId(commodityId);
                report.setMemberId(memberId);
                NativeReportBean.Data data1 = new NativeReportBean.Data();
                data1.setId(1);
                data1.setSort(1);
                data1.setCommodityId(commodityId);
                data1.setMemberId(memberId);
                reports.add(report.getSort(), report);
                reports.add(data1.getSort(), data1);
                CacheUtils.save(getActivity(), reportKey, reports);
            } else {
                reports = data.getDatas();
            }
            if (showContent()) {
                initListView(dragListView);
            }
        }

    }

    /**
     * 1001 answers the detail page; on RESULT_OK its editedBean extra is merged by updateReport.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 从明细页返回
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    updateReport((NativeReportBean.Data) data.getSerializableExtra("editedBean"));
                }
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        initPresenter();
        // reportId decides between creating and editing throughout this class. commodityId and the
        // user id together form the cache key.
        reportId = getActivity().getIntent().getStringExtra("reportId");
        commodityId = getActivity().getIntent().getStringExtra("commodityId");
        memberId = DeviceUtil.getUserId(getActivity());
        reportKey = memberId + "_" + commodityId;
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * After super, the outbox handler is removed so results stop reaching a destroyed fragment,
     * and open HTTP connections are closed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除消息监听
        if (cacheManager != null) {
            cacheManager.removeOutboxHandler(handler);
        }
        HttpHelper.closeConnections();
    }

    /**
     * A typed title is trimmed into the cover entry both in memory and in the cache, so leaving
     * the page keeps it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (!StringUtils2.isEmpty(pendingTitle) && reports != null && reports.size() > 0) {
            NativeReportBean.Data data = reports.get(0);
            data.setTitle(pendingTitle.trim());
            reports.set(0, data);
            saveReportBean(data, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
