/*
 * Shows one post inside a slide panel and talks to the shared MessageController through a Handler.
 * createView registers the handler, handleMessage receives the reply, and onClose removes the
 * handler and cancels image loads tagged with the context. State passes between the callbacks
 * through fields: onScrollReady keeps the body layout, onViewHolderReady keeps the panel views,
 * and a successful reply stores the detail that onBeforeExit and addContent then read.
 */
package com.pridato.niunaiand.post.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.widget.PersonalScrollView;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.CommodityDetailBean;
import com.pridato.niunaiand.report.web.PanelViews;
import com.pridato.niunaiand.report.web.SlidePanel;

/**
 * Slide panel for one post. onPrepare requests the detail, whose reply arrives under 3003 in
 * handleMessage, and onBeforeExit fills the header and body from it.
 */
public class PostDetailPage extends SlidePanel implements Handler.Callback {
  /**
   * Null until a successful reply arrives; onBeforeExit dereferences it, so it must be set before
   * that runs.
   */
  private CommodityDetailBean detail;
  /**
   * Set in onViewHolderReady; handleMessage hides its anim view and onBeforeExit loads the cover
   * into its logo.
   */
  private PanelViews holder;
  private LinearLayout contentLayout;
  private MessageController dataManager;
  /**
   * The same instance is removed in onClose, so it must not be replaced after registration.
   */
  private Handler handler;
  public PostDetailPage(Context context, ViewGroup parentView, String id) {
    super(context, parentView);
    this.detailId=id;
  }

  private String detailId;
  /**
   * Appends one text view for the post body, then one padded image view per image URL, in list
   * order. For three images that is four new children; an empty image list adds only the text.
   * Each call appends again rather than replacing.
   */
  private void addContent(CommodityDetailBean.DataEntity data) {
    TextView textView = new TextView(context);
    textView.setText(data.getContent());
    contentLayout.addView(textView);
    int num = data.getImages().size();
    int padding =  DensityUtils.dpToPx(context, 7.0F);
    for (int i = 0; i < num; i++) {
      ImageView imageView = new ImageView(context);
      imageView.setPadding(0, padding, 0, padding);
      contentLayout.addView(imageView);
      // Tagged with the context so the cancelTag in onClose stops loads still pending.
      Picasso.with(context).load(data.getImages().get(i)).tag(context).into(imageView);
    }
  }
  private void requestDetail(){
    // The request carries the post id together with this user's id.
    DataRequest request = ApiRequests.getContribution(context,detailId, DeviceUtil.getUserId(context));
    // 3003 is the code handleMessage checks in arg1 for the reply.
    dataManager.sendToInbox(3, 3003, request);
  }
  @Override
  protected View createView(ViewGroup parentView) {
    // Hides the base layout's list and empty views, because this page shows its content through
    // the scroll view. The reply handler is registered first, before any request is sent.
    dataManager = MessageController.getInstance();
    handler = new Handler(this);
    dataManager.addOutboxHandler(handler);
    View view = super.createView(parentView);
    View listView = view.findViewById(R.id.lv_snow);
    listView.setVisibility(View.GONE);
    view.findViewById(R.id.lv_empty).setVisibility(View.GONE);
    return view;
  }

  @Override
  protected void onPrepare() {
    requestDetail();
  }



  /**
   * Hidden, since this page puts all of its content in the scroll view.
   */
  @Override protected void onFrameReady(FrameLayout frameLayout) {
    frameLayout.setVisibility(View.GONE);
  }

  @Override
  protected void onScrollReady(PersonalScrollView scrollView) {
    View scroll = LayoutInflater.from(context).inflate(R.layout.post_detail, null);
    scrollView.setContentView(scroll);
    // Sizes are converted from dp so they scale with screen density.
    scrollView.setDrawOffset(DensityUtils.dpToPx(context, 30.0F));
    scrollView.setDemarcationPoint(-DensityUtils.dpToPx(context, 220.0F));
    scrollView.setShadowDrawable(false);
    scrollView.setStickyDrawable(false);
    contentLayout = (LinearLayout) scroll.findViewById(R.id.layout_content_p);
    resetScroll();
  }


  @Override protected void onViewHolderReady(PanelViews panelViews) {
     this.holder=panelViews;
  }



  @Override
  protected void onBeforeExit(View content) {
    CommodityDetailBean.DataEntity data= detail.getData();
    TextView titleView = (TextView) content.findViewById(R.id.tv_title_p);
    titleView.setText(data.getTitle());
    TextView statusView = (TextView) content.findViewById(R.id.sc_price_txt);
    statusView.setVisibility(View.VISIBLE);
    statusView.setText(data.getStatus());
    TextView reason = (TextView) content.findViewById(R.id.product_reason);
    // INVISIBLE rather than GONE, so the view still takes its place in the layout.
    reason.setVisibility(View.INVISIBLE);
    TextView userNameView = (TextView) content.findViewById(R.id.tv_username_p);
    userNameView.setText(data.getUserName());
    TextView addDateView = (TextView) content.findViewById(R.id.tv_add_date_p);
    addDateView.setText(data.getAddDate());
    ImageView imageview = (ImageView) content.findViewById(R.id.iv_logo_p);
    imageview.setVisibility(View.VISIBLE);
    Picasso.with(context).load(data.getUserImageUrl()).tag(context).into(imageview);

    // The cover goes into the panel header's logo, with the same transformation and callback
    // classes the post list uses for its rows.
    Picasso.with(context).load(data.getCoverImage()).tag(context)
        .transform(new LogoTransformation(holder)).into(holder.logo, new ImageLoadCallback(holder));
    addContent(data);
  }

  @Override
  protected void onClose() {
    // dataManager stays null if createView never ran, hence the check.
    super.onClose();
    if (dataManager != null) {
      dataManager.removeOutboxHandler(handler);
    }
    Picasso.with(context).cancelTag(context);
  }

  @Override
  public boolean handleMessage(Message msg) {
    // Only a successful 3003 reply is acted on: it keeps the detail and binds it through onExit.
    if (msg.arg1 == 3003 && msg.arg2 == 0) {
      CommodityDetailBean details = (CommodityDetailBean) msg.obj;
      if (details != null && details.getRet() == 0) {
        this.detail = details;
        holder.anim.setVisibility(View.GONE);
        onExit();
      }
    }
    // Returning false leaves the message unmarked as handled, so the Handler's own handleMessage
    // also runs.
    return false;
  }

}
