/*
 * Drives the product header and the sticky action panel of the detail screen. It posts requests to
 * the shared MessageController inbox with codes 3003 (load item), 3004 (good-or-bad vote) and 3005
 * (like). Replies arrive on a Handler that is registered in createView and removed in onClose. A
 * successful 3003 reply stores details and calls onExit; onBeforeExit then fills the panel,
 * recommendation rate, like icons and HTML description. The click listeners in this package keep a
 * reference to the bar, read its itemId, details and panel fields, and call expand,
 * showStickyViews and hidePanel.
 */
package com.pridato.niunaiand.detail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.widget.OnceLoadWebView;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.ProjectConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.BaseBean;
import com.pridato.niunaiand.model.CommodityDetailBean;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.UserBean;
import com.pridato.niunaiand.report.web.HeaderPanel;
import com.pridato.niunaiand.report.web.PanelViews;

import java.math.BigDecimal;

public class ProductActionBar extends HeaderPanel implements Handler.Callback {


    private PackageManager packageManager;
    private ImageView likeIconTop;
    private ImageView likeIconBottom;
    private ImageView cartIconTop;
    private ImageView cartIconBottom;
    private PanelViews boundHolder;
    /**
     * Null until a 3003 reply arrives with ret 0; BuyOnlineClickListener and onBeforeExit both
     * read it.
     */
    CommodityDetailBean details;
    private MessageController dataManager;
    /**
     * The same instance must be passed to removeOutboxHandler in onClose to stop replies.
     */
    private Handler handler;
    /**
     * Sticky panel, found and hidden in initViews. showStickyViews and hidePanel slide it in and
     * out, and TogglePanelClickListener reads its visibility.
     */
    View panel;
    /**
     * Item id sent with each of the three requests and passed to the comments screens.
     */
    String itemId;
    private ImageView buyIconTop;
    private ImageView buyIconBottom;

    public ProductActionBar(Context context, ViewGroup container, String itemID) {
        super(context, container);
        this.itemId = itemID;
        packageManager = this.context.getPackageManager();
    }

    /**
     * Sends a good-or-bad vote for the item as message 3004; the reply shows the server message
     * and hides the panel. With no stored user id, it opens the fragment-4 page instead of
     * sending.
     */
    void expand(int goodOrBad) {
        String deviceId = DeviceUtil.getUserId(context);
        if (StringUtils2.isEmpty(deviceId)) {
            openMainPage();
        } else {
            DataRequest request = ApiRequests.addGoodOrBad(context, itemId, deviceId, goodOrBad);
            // dataManager is set only in registerHandler, so this path needs createView to have
            // run.
            dataManager.sendToInbox(3, 3004, request);
        }
    }

    /**
     * Registers the reply handler. Handler(this) binds to the calling thread's Looper, so replies
     * are handled there.
     */
    private void registerHandler() {
        dataManager = MessageController.getInstance();
        handler = new Handler(this);
        dataManager.addOutboxHandler(handler);
    }


    /**
     * Makes the panel visible first, then slides it from 150 dp below up to its place over 300 ms.
     */
    final void showStickyViews() {
        panel.setVisibility(View.VISIBLE);
        TranslateAnimation translate = new TranslateAnimation(0, 0, DensityUtils.dpToPx(context, 150.0F), 0);
        translate.setDuration(300);
        panel.startAnimation(translate);
    }

    /**
     * Slides the panel 150 dp down over 300 ms. It stays VISIBLE during the slide, and
     * HideAnimationListener sets it to GONE at the end.
     */
    final void hidePanel() {
        panel.setVisibility(View.VISIBLE);
        TranslateAnimation translate = new TranslateAnimation(0, 0, 0, DensityUtils.dpToPx(context, 150.0F));
        translate.setDuration(300);
        panel.startAnimation(translate);
        translate.setAnimationListener(new HideAnimationListener(this));
    }

    /**
     * Follows the same pattern as expand but posts a like request as message 3005; that reply
     * updates both like icons.
     */
    final void addFavorite() {
        String deviceId = DeviceUtil.getUserId(context);
        if (StringUtils2.isEmpty(deviceId)) {
            openMainPage();
        } else {
            DataRequest request = ApiRequests.addLike(context, itemId, deviceId, 0);
            dataManager.sendToInbox(3, 3005, request);
        }
    }

    /**
     * Opens DetailActvity at fragment index 4 with no other extras; expand and addFavorite use it
     * when DeviceUtil has no user id.
     */
    private void openMainPage() {
        Intent intent = new Intent(context, DetailActvity.class);
        intent.putExtra("fragment_index", 4);
        context.startActivity(intent);
    }

    @Override
    protected View createView(ViewGroup container) {
        // Registering first makes dataManager and handler available to onPrepare, expand and
        // addFavorite, which call dataManager without a null check.
        registerHandler();
        return super.createView(container);
    }

    /**
     * Requests the item's details as message 3003; handleMessage handles the reply.
     */
    @Override
    protected void onPrepare() {
        DataRequest request = ApiRequests.getItem(context, itemId, DeviceUtil
                .getUserId(context));
        dataManager.sendToInbox(3, 3003, request);

    }

    public void updateIntegral(Context cxt, String userId, Double score) {
        UserBean account = CacheUtils.load(cxt, userId, UserBean.class);
        if (account != null && score != null) {
        }
    }

    @Override
    protected void initViews(View v) {

        super.initViews(v);
        // The panel starts hidden, so the first tap on the toggle button shows it.
        panel = v.findViewById(R.id.main_shangping_xiangping_shouzhang_panel);
        panel.setVisibility(View.GONE);
        // Tapping the panel's retry layout sends a vote of 0 through expand; the close control
        // gets its own listener.
        panel.findViewById(R.id.main_shangping_xiangping_layout_retry_layout).setOnClickListener(new FavoriteClickListener(this));

        panel.findViewById(R.id.main_shangping_xiangping_close_panel).setOnClickListener(new PanelRetryListener(this));

        // Each action has a top icon, a bottom icon and a text label, each wired to its own
        // listener. The like icons are kept as fields because onBeforeExit and the 3005 reply
        // change their images.
        likeIconTop = (ImageView) v
                .findViewById(R.id.main_shangping_xiangping_layout_retry);
        likeIconBottom = (ImageView) v
                .findViewById(R.id.fragment_detail_btn_retry);
        TextView addFavorite = (TextView) v
                .findViewById(R.id.main_shangping_xiangping_image_retry);
        likeIconBottom.setOnClickListener(new PanelReloadListener(this));

        likeIconTop.setOnClickListener(new PanelRefreshListener(this));

        addFavorite.setOnClickListener(new PanelCloseListener(this));

        cartIconTop = (ImageView) v
                .findViewById(R.id.main_shangping_xiangping_layout_share);
        cartIconBottom = (ImageView) v
                .findViewById(R.id.fragment_detail_btn_share);
        TextView cartText = (TextView) v.findViewById(R.id.main_shangping_xiangping_image_share);
        cartIconBottom.setOnClickListener(new ShareDetailListener(this));

        cartIconTop.setOnClickListener(new ShareCommodityListener(this));

        cartText.setOnClickListener(new ShareOneKeyListener(this));

        // The buy icons are wired to comment listeners: the top icon and the comment label both
        // open the all-comments screen.
        buyIconTop = (ImageView) v
                .findViewById(R.id.main_shangping_xiangping_layout_comment);
        buyIconBottom = (ImageView) v
                .findViewById(R.id.fragment_detail_btn_comment);
        TextView commentText = (TextView) v.findViewById(R.id.main_shangping_xiangping_image_comment);
        buyIconBottom.setOnClickListener(new OpenCommentsListener(this));

        buyIconTop.setOnClickListener(new AllCommentsClickListener(this));

        commentText.setOnClickListener(new CommentsListClickListener(this));

        // The back button is fixed at 35 by 35 dp with 10 dp margins; on API 19 and later,
        // ProjectConfig.counter is added to the top margin.
        Button backBtn = getCloseButton();
        FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(DensityUtils.dpToPx(context, 35.0F), DensityUtils.dpToPx(context, 35.0F));
        int backMargin = DensityUtils.dpToPx(context, 10.0F);
        // on KitKat and later the layout draws under the status bar
        if (Build.VERSION.SDK_INT >= 19) {
            backParams.setMargins(backMargin, ProjectConfig.counter + backMargin, backMargin, backMargin);
        } else {
            backParams.setMargins(backMargin, backMargin, backMargin, backMargin);
        }
        backBtn.setLayoutParams(backParams);
    }

    @Override
    protected void onFrameReady(FrameLayout mHeaderFrame) {
        // Inflates the header buttons into the header frame: one toggles the sticky panel and the
        // other starts the buy-online flow.
        View parent = LayoutInflater.from(context).inflate(R.layout.pp_s_in_panel, null);
        mHeaderFrame.addView(parent);
        parent.findViewById(R.id.pp_s_btn_shouzhang_panel).setOnClickListener(new TogglePanelClickListener(this));
        parent.findViewById(R.id.pp_s_btn_online).setOnClickListener(new BuyOnlineClickListener(this));
    }

    @Override
    protected void onViewHolderReady(PanelViews v) {
        // Kept so the 3003 reply can hide its loading view; that reply handler assumes this method
        // has already run.
        boundHolder = v;
        // label is inherited. When it is non-empty, the logo loads through Picasso tagged with
        // context so that onClose can cancel it.
        if (!StringUtils2.isEmpty(label)) {
            Picasso.with(context).load(label).tag(context).transform(new LogoTransformation(v)).into(v.logo, new ImageLoadCallback(v));
        }
    }

    @Override
    protected void onClose() {
        super.onClose();
        // Removing the handler stops replies from reaching this bar after it closes; cancelTag
        // drops pending image loads started with the context tag.
        if (dataManager != null) {
            dataManager.removeOutboxHandler(handler);
        }
        Picasso.with(context).cancelTag(context);
    }

    @Override
    protected void onBeforeExit(View panel) {


        // Needs details to be set, which happens only on a successful 3003 reply before
        // onExit.
        CommodityDetailBean.DataEntity list = details.getData();
        ((TextView) panel.findViewById(R.id.main_shangping_xiangping_layout_retry_median_item_supplierName)).setText(list.getName());

        ((TextView) panel.findViewById(R.id.main_shangping_xiangping_layout_retry_median_item_price)).setText("￥" + list.getPrice());
        // The supplier name is set only when the website object exists; otherwise the view keeps
        // its layout text.
        TextView supplier = (TextView) panel.findViewById(R.id.main_shangping_xiangping_layout_retry_median_item_suppliername);
        if (list.getWebSite() != null) {
            supplier.setText(list.getWebSite().getName());
        }
        ((TextView) panel.findViewById(R.id.main_shangping_xiangping_layout_retry_median_item_nickname)).setText(list.getUserName());

        ((TextView) panel.findViewById(R.id.main_shangping_xiangping_layout_retry_median_item_time)).setText(list.getAddDate());

        ((TextView) panel.findViewById(R.id.main_shangping_xiangping_image_comment)).setText("评论(" + list.getReviewCount() + ")");
        // good and bad arrive as strings. An empty value counts as 0, and a non-numeric value
        // makes parseInt throw NumberFormatException.
        int good = 0;
        if (!StringUtils2.isEmpty(list.getGood())){
            good =Integer.parseInt(list.getGood());
        }
        int bad = 0;
        if (!StringUtils2.isEmpty(list.getBad())){
            bad =Integer.parseInt(list.getBad());
        }

        TextView buyTxt = (TextView) panel.findViewById(R.id.txt_buy);
        // The rate is good/(good+bad) as a float percentage rounded half-up to two places. For
        // example, good 3 and bad 1 gives 0.75 * 100 = 75.0, shown as 推荐度75.0%. When both are 0,
        // the division is skipped and 100% is shown.
        if (bad != 0 || good != 0){
            buyTxt.setText("推荐度" + new BigDecimal((float) good/(good+bad) * 100).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "%");
        }else
            buyTxt.setText("推荐度"+"100%");

        // Only the exact string "true" counts as liked; anything else, including null, shows the
        // unselected icon on both like views.
        if ("true".equals(list.getIsUserLike())){
            likeIconTop.setImageResource(R.drawable.main_shangping_xiangping_layout_retry_median_item_likeselect);
            likeIconBottom.setImageResource(R.drawable.main_shangping_xiangping_layout_retry_median_item_likeselect);
        }else {
            likeIconTop.setImageResource(R.drawable.main_shangping_xiangping_close);
            likeIconBottom.setImageResource(R.drawable.main_shangping_xiangping_close);
        }

        // The item's info HTML is loaded as data with a null base URL, JavaScript enabled and
        // UTF-8 text encoding.
        OnceLoadWebView wv = (OnceLoadWebView) panel.findViewById(R.id.fragment_detail_tab_wv);
        wv.getSettings().setDefaultTextEncodingName("UTF-8");
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadDataWithBaseURL(null, list.getInfo(), "text/html", "utf-8", null);
    }


    /**
     * Replies are dispatched on arg1, the request code, and only arg2 == 0 is acted on; other arg2
     * values are ignored. Every path returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            case 3003:
                switch (msg.arg2) {
                    case 0:
                        CommodityDetailBean details = (CommodityDetailBean) msg.obj;
                        if (details != null) {
                            // Only ret 0 stores the details. boundHolder must already be set by
                            // onViewHolderReady, and the details are stored before onExit because
                            // onBeforeExit reads them.
                            if (details.getRet() == 0) {
                                this.details = details;
                                boundHolder.anim.setVisibility(View.GONE);
                                onExit();
                            }
                        }
                        break;
                    default:

                        break;
                }
                return false;
            case 3004:
                switch (msg.arg2) {
                    case 0:
                        // Each ret value shows the server's message, and then the panel slides
                        // away; a null body does neither.
                        BaseBean baseBean = (BaseBean) msg.obj;
                        if (baseBean != null) {
                            int ret = baseBean.getRet();
                            if (ret == 0) {
                                ToastUtils.show(context, baseBean.getMsg());
                            } else if (ret == 2) {
                                ToastUtils.show(context, baseBean.getMsg());
                            }else {
                                ToastUtils.show(context, baseBean.getMsg());
                            }
                            hidePanel();
                        }
                        break;

                    default:
                        break;
                }
                break;
            case 3005:
                switch (msg.arg2) {
                    case 0:
                        ResponseBean responseBean = (ResponseBean) msg.obj;
                        if (responseBean != null) {
                            // Code "0" marks the item as liked, "1" shows the server message, and
                            // any other code shows a fixed failure toast.
                            switch (responseBean.getCode()) {
                                case "0":
                                    likeIconTop.setImageResource(R.drawable.main_shangping_xiangping_layout_retry_median_item_likeselect);
                                    likeIconBottom.setImageResource(R.drawable.main_shangping_xiangping_layout_retry_median_item_likeselect);
                                    Double score = null;
                                    try {
                                        // _integral is read as a Double. A null payload or a value
                                        // of another type is caught and logged, leaving score
                                        // null. A score of 5.0 shows 增加 5积分; a null or
                                        // non-positive score shows no toast.
                                        score = (Double) responseBean.getPayload().get("_integral");
                                        if (score != null && score > 0) {
                                            ToastUtils.show(context, "收藏成功^_^增加 " + score.intValue() + "积分");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Runs even when score is null.
                                    updateIntegral(context, DeviceUtil.getUserId(context), score);
                                    break;
                                case "1":
                                    ToastUtils.show(context, responseBean.getMsg());
                                    break;
                                default:
                                    ToastUtils.show(context, "收藏失败>_<!请稍后再试~");
                                    break;
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return false;
    }


}
