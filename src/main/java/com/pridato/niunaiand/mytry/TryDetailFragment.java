/*
 * Shows one trial product, identified by the "Guid" extra of the launching intent. onLoadData
 * sends a product request, and a user request when logged in, to the manager's inbox, and
 * handleMessage receives both by their codes. A successful product response is stored in
 * tryDetailsBean and bound to the title, a header logo loaded by Picasso, the content list and the
 * static pager adapter used by the image dialog. The click listeners in this package call back
 * into the open...Page methods and showLoginPrompt. Pages opened for result trigger a reload on
 * return; the apply page does so only when not cancelled.
 */
package com.pridato.niunaiand.mytry;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ecloud.pulltozoomview.PullToZoomListViewEx;
import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.squareup.picasso.Picasso;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.ImageLoadCallback;
import com.pridato.main.layout.LogoTransformation;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.main.AppConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.adapter.TryDetailsListAdapter;
import com.pridato.niunaiand.model.MyTryDetailsBean;
import com.pridato.niunaiand.model.MyTryDetailsBean.Product.Contents;
import com.pridato.niunaiand.model.UserBean;
import com.pridato.niunaiand.net.HandlerFragment;

import java.util.ArrayList;
import java.util.List;

public class TryDetailFragment extends HandlerFragment {

	public static final String TAG = TryDetailFragment.class.getSimpleName();

	/**
	 * Request code for the login, report and report detail pages; any result from them reloads
	 * using a freshly read user id.
	 */
	private static int REQUEST_DETAIL = 1003;

	/**
	 * Request code for the apply page; only a result other than RESULT_CANCELED reloads.
	 */
	private static int REQUEST_APPLY = 1004;

	private String guid;
	/**
	 * Re-read in onLoadData and after REQUEST_DETAIL pages; empty means logged out and selects the
	 * anonymous product request.
	 */
	private String userId;

	private View rootView;

	private View emptyView;

	private PullToZoomListViewEx listView;

	/**
	 * This is static so the logo click listener and the dialog pager can reach it. Each
	 * bindProduct replaces it, so the dialog shows the pictures of the last bound product. It is
	 * dropped when the screen is destroyed.
	 */
	static ImagePagerAdapter pagerAdapter;

	private TryDetailsListAdapter listAdapter;

	private TextView titleView;

	private ImageView logoView;

	/**
	 * Latest product response; the click listeners and open...Page methods read it directly, so
	 * they expect a response to have arrived.
	 */
	MyTryDetailsBean tryDetailsBean;

	private UserBean userBean;

	/**
	 * Obtained from the activity in onCreateView; showLoginPrompt configures it and
	 * LoginPromptClickListener dismisses it.
	 */
	NiftyDialogBuilder modalDialog;

	/**
	 * Picture uris of the content entries in list order, rebuilt by each bindProduct for the pager
	 * adapter.
	 */
	private List<String> pictureUris;

	/**
	 * Together with headerWidthRatio this sets the header's height-to-width ratio; equal values
	 * make the header square.
	 */
	private int headerHeightRatio = 340;

	private int headerWidthRatio = 340;

	/**
	 * Stays true until the first product response has been shown through the loading branch of
	 * handleMessage.
	 */
	private boolean firstLoad = true;

	public TryDetailFragment() {
		super(false);
	}

	private void loadUserInfo(CachePolicy cachePolicy) {
		// Does nothing when logged out; otherwise posts the main page request under code 4001,
		// which handleMessage stores in userBean.
		if (!StringUtils2.isEmpty(userId)) {
			DataRequest userRequest = ApiRequests.getMainPage(getActivity());
			userRequest.setCachePolicy(cachePolicy);
			manager.sendToInbox(4, 4001, userRequest);
		}
	}

	private void addPictureUris(List<Contents> contentList) {
		// A null or empty list adds nothing; each entry adds exactly one uri, even a null one, so
		// picture positions stay aligned with content rows.
		if (contentList != null && contentList.size() > 0) {
			for (Contents contents : contentList) {

				pictureUris.add(contents.getPictureUri());
			}
		}
	}

	private void loadTryDetails(CachePolicy cachePolicy) {
		DataRequest tryRequest = null;
		// Whether a user id is present decides between the plain product request and the per-user
		// one.
		if (StringUtils2.isEmpty(userId)) {
			tryRequest = ApiRequests.getProduct(getActivity(), guid);
		} else {
			tryRequest = ApiRequests.getUserProduct(getActivity(), guid, userId);
		}
		tryRequest.setCachePolicy(cachePolicy);
		// Code 5003 is matched in handleMessage, which stores and binds the product.
		manager.sendToInbox(5, 5003, tryRequest);
	}

	private void initModalDialog() {
		modalDialog = NiftyDialogBuilder.getInstance(this.getActivity());
	}

	private void initViews() {
		listView = (PullToZoomListViewEx) rootView
				.findViewById(R.id.lv_try_details);

		titleView = (TextView) rootView.findViewById(R.id.tv_title);

		logoView = (ImageView) rootView.findViewById(R.id.iv_logo);

		// header height follows the screen width at the 340:340 ratio
		float mHeaderHeight = (float) AppConfig.screenWidth
				/ headerWidthRatio * headerHeightRatio;
		// For example, a 1080-pixel-wide screen gives 1080 / 340 * 340, about 1080 (the cast
		// truncates), so the header is square; -1 is MATCH_PARENT for the width.
		AbsListView.LayoutParams headerParams = new AbsListView.LayoutParams(
				-1, (int) mHeaderHeight);
		listView.setHeaderLayoutParams(headerParams);
		listView.setParallax(true);
		listView.setZoomEnabled(true);
	}

	final void openApplyPage() {
		Intent intent = new Intent(getActivity(), DetailActvity.class);
		intent.putExtra("title", "申请试用");
		// The product object is passed whole as an extra, so its type must be Serializable or
		// Parcelable for putExtra to accept it.
		intent.putExtra("tryDetailsBean", tryDetailsBean.getProduct());
		intent.putExtra("fragment_index", 30);
		// The result returns with REQUEST_APPLY, and onActivityResult reloads unless the page was
		// cancelled.
		startActivityForResult(intent, REQUEST_APPLY);
		getActivity().overridePendingTransition(R.anim.from_right_anim,
				R.anim.disappear_alpha_anim);
	}

	final void openLoginPage() {
		Intent intent = new Intent(getActivity(), DetailActvity.class);
		intent.putExtra("fragment_index", 4);
		// The login page returns with REQUEST_DETAIL, so onActivityResult re-reads the user id and
		// reloads the product.
		startActivityForResult(intent, REQUEST_DETAIL);
		getActivity().overridePendingTransition(R.anim.from_right_anim,
				R.anim.disappear_alpha_anim);
	}

	final void openReportPage() {
		Intent intent = new Intent(getActivity(), DetailActvity.class);
		intent.putExtra("fragment_index", 33);
		// Sends an empty reportId, whereas openReportDetailPage sends the existing report's guid.
		intent.putExtra("reportId", "");
		intent.putExtra("commodityId", tryDetailsBean.getProduct().getGuid());
		startActivityForResult(intent, REQUEST_DETAIL);
		getActivity().overridePendingTransition(R.anim.from_right_anim,
				R.anim.disappear_alpha_anim);
	}

	final void openReportDetailPage() {
		Intent intent = new Intent(getActivity(), DetailActvity.class);
		intent.putExtra("fragment_index", 36);
		// Expects the response to hold a report; its guid is sent together with the product's.
		intent.putExtra("reportId", tryDetailsBean.getReport().getGuid());
		intent.putExtra("commodityId", tryDetailsBean.getProduct().getGuid());
		startActivityForResult(intent, REQUEST_DETAIL);
		getActivity().overridePendingTransition(R.anim.from_right_anim,
				R.anim.disappear_alpha_anim);
	}

	final void showLoginPrompt() {
		// Reuses the single modal dialog, setting its texts, colors, icon and slide-in effect
		// again on every call; its one button opens the login page.
		modalDialog
				.withTitle((CharSequence) "温馨提示")
				.withTitleColor("#000000")
				.withDividerColor("#11000000")
				.withMessage((CharSequence) "亲，您还没有登录哟~")
				.withMessageColor("#88000000")
				.withDialogColor("#FFFFFFFF")
				.withIcon(
						getResources().getDrawable(
								R.drawable.img_promot_message))
				.withDuration(300).withEffect(Effectstype.Slidetop).withButton1Text((CharSequence) "去登录").isCancelableOnTouchOutside(true)
				.setButton1Click(new LoginPromptClickListener(this)).show();
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; showProduct later casts the root to FrameLayout to add the
		// empty view.
		rootView = inflater.inflate(R.layout.layout_try_detail, null);
		initViews();
		return rootView;
	}

	public void showProduct() {
		// The empty view is created once and created again whenever it is not attached to the
		// current root view.
		if (emptyView == null || emptyView.getParent() != rootView) {
			emptyView = createEmptyContentView();
			((FrameLayout) (rootView)).addView(emptyView);
		}
		bindProduct();
		// Visibility is updated only when the list has an adapter, which bindProduct has just set.
		if (listView.getPullRootView().getAdapter() != null) {
			int count = listView.getPullRootView().getAdapter().getCount();
			updateEmptyState(count);
		}
	}

	public void updateEmptyState(int count) {
		// A count of 0 shows the empty text in place of the list.
		if (count == 0) {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onRetry(ViewGroup contentLayout, View customErrorView) {
		super.onRetry(contentLayout, customErrorView);
		// After the base handling, retrying closes the activity with a slide-out transition
		// instead of reloading.
		getActivity().finish();
		getActivity().overridePendingTransition(R.anim.to_right_anim,
				R.anim.appear_alpha_anim);
	}

	@Override
	public boolean handleMessage(Message msg) {

		// arg1 holds the request code; arg2 0 carries the parsed object in msg.obj, 1 and 120 show
		// the error over the content, and other values are ignored.
		switch (msg.arg1) {
		case 4001:
			switch (msg.arg2) {
			case 0: {
				userBean = (UserBean) msg.obj;
			}
				break;
			}
			break;
		case 5003:
			switch (msg.arg2) {
			case 0: {
				MyTryDetailsBean productDetailsBean = (MyTryDetailsBean) msg.obj;
				// A null object with code 0 is treated as an error too.
				if (productDetailsBean != null) {
					this.tryDetailsBean = productDetailsBean;
					// Later responses, such as reloads after returning from another page, show the
					// content and rebind it. Once the view is destroyed the bean is stored but not
					// bound.
					if (showLoading() && firstLoad) {
						firstLoad = false;
						showProduct();
					} else if (showContent()) {
						showProduct();
					}
				} else {
					showErrorOverContent();
				}
			}
				break;
			case 1: {
				showErrorOverContent();
			}
				break;
			case 120: {
				showErrorOverContent();
			}
				break;
			}
			break;
		}
		return false;
	}

	@Override
	protected void onLoadData() {
		// Re-read on each load so the requests match the current login state.
		this.userId = DeviceUtil.getUserId(getActivity());
		loadTryDetails(CachePolicy.ONLY_NETWORK);
		loadUserInfo(CachePolicy.ONLY_NETWORK);
	}

	@Override
	protected View createCustomErrorView() {
		return createErrorView("点击关闭");
	}

	/**
	 * A centered wrap-content TextView, shown by updateEmptyState when the list reports no rows.
	 */
	protected View createEmptyContentView() {
		TextView textView = new TextView(getActivity());
		textView.setText("亲，暂无数据哟~");
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
		textView.setLayoutParams(params);
		return textView;
	}

	public void bindProduct() {

		// Expects a product in tryDetailsBean; each step below dereferences getProduct().
		titleView.setText(tryDetailsBean.getProduct().getTitle());

		// The holder pairs the header logo with its loading animation for the transformation and
		// the load callback.
		HeaderViewHolder logoHolder = new HeaderViewHolder(this);
		logoHolder.logo = (ImageView) rootView.findViewById(R.id.iv_try_logo);
		logoHolder.anim = (ImageView) rootView
				.findViewById(R.id.iv_loading_anim);

		((AnimationDrawable) logoHolder.anim.getDrawable()).start();
		String bigLogoUrl = "http://api.shop.example/upload/" + tryDetailsBean.getProduct().getPictureUri();
		logoHolder.logo.setTag(bigLogoUrl);
		// Tagging with the activity lets Picasso requests be paused or cancelled together by that
		// tag.
		Picasso.with(getActivity()).load(bigLogoUrl).fit().tag(getActivity())
				.transform(new LogoTransformation(logoHolder))
				.into(logoHolder.logo, new ImageLoadCallback(logoHolder));

		// an empty content list still gets one placeholder entry
		if (tryDetailsBean.getProduct().getContentsList() != null
				&& tryDetailsBean.getProduct().getContentsList().size() <= 0) {
			Contents contents = new Contents();
			tryDetailsBean.getProduct().getContentsList().add(contents);
		}

		// Rebuilt on each bind; a null content list leaves it empty, while the placeholder entry
		// adds one uri.
		pictureUris = new ArrayList<String>();
		addPictureUris(tryDetailsBean.getProduct().getContentsList());

		// Replaces the static adapter that logo taps show in the image dialog.
		pagerAdapter = new ImagePagerAdapter(getActivity(), pictureUris);

		// The list gets the same content list as pictureUris, so row positions match picture
		// positions.
		listAdapter = new TryDetailsListAdapter(getActivity(), tryDetailsBean
				.getProduct().getContentsList(),
				new TryDetailsAdapterListener(this));
		listView.setAdapter(listAdapter);
		listAdapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Login and report pages reload with a freshly read user id; the apply page reloads
		// without re-reading it, and only when not cancelled.
		if (requestCode == REQUEST_DETAIL) {
			this.userId = DeviceUtil.getUserId(getActivity());
			loadTryDetails(CachePolicy.ONLY_NETWORK);
			loadUserInfo(CachePolicy.ONLY_NETWORK);
		}else if(requestCode == REQUEST_APPLY){
			if(resultCode!=Activity.RESULT_CANCELED){
				loadTryDetails(CachePolicy.ONLY_NETWORK);
				loadUserInfo(CachePolicy.ONLY_NETWORK);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reads the product id and obtains the dialog before the base class creates the view.
		guid = getActivity().getIntent().getStringExtra("Guid");
		initModalDialog();
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (manager != null) {
			// Detaches this fragment's handler from the manager when the view is destroyed.
			manager.removeOutboxHandler(handler);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		pagerAdapter = null;
	}

}
