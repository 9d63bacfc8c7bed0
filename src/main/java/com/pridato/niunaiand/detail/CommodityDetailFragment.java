/*
 * Shows one commodity's detail page: images, title, price, tags, a two-tab pager and action
 * buttons. onCreateView reads the item id from the launching intent, and createContentView
 * inflates the layout and looks up the views. onLoadData then sends a detail request whose reply
 * comes back through handleMessage under arg1 3003. A good reply is stored in the detail field,
 * and bindData fills the views and attaches the listeners. A like request from the favorite button
 * is answered under arg1 3005, and the listener classes in this package reach back into the
 * package-visible fields and methods here.
 */
package com.pridato.niunaiand.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pridato.main.adapter.ViewPagerAdapter;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.layout.ViewSizer;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.widget.viewpager.CursorPageListener;
import com.pridato.main.widget.viewpager.CursorViewPager;
import com.pridato.main.widget.viewpager.MeasureHeightViewPager;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.comment.CommentListFragment2;
import com.pridato.niunaiand.model.CommodityDetailBean;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.UserBean;
import com.pridato.niunaiand.net.HandlerFragment;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailFragment extends HandlerFragment {
	public static final String TAG = CommodityDetailFragment.class
			.getSimpleName();
	/**
	 * Item id from the launching intent's "id" extra; sent in both requests and handed to the
	 * comment tab and the comment list screen.
	 */
	private String itemId;
	ImageView leftArrow, rightArrow;
	private TextView titleView, priceView, tabsView, recommendView,
			reviewCountView;
	private RelativeLayout tabsLayout;
	private CursorViewPager imageCursorPager;
	/**
	 * Package-visible so BackToTopListener can return it to page 0, the product info tab.
	 */
	MeasureHeightViewPager detailPager;
	private FrameLayout favoriteLayout, commentsLayout, backToTopLayout,
			shareLayout;
	private Button buyButton;
	private View rootView;
	private ScrollView scrollView;

	// number of reviews requested together with the detail
	private int reviewPageSize = 6;

	/**
	 * The fragments according to the detail data. The are is used to show tab
	 * data, one page is the detail pics with words, the other page is the
	 * review list.
	 */
	List<Fragment> fragments;
	/**
	 * Last successful detail reply, assigned just before bindData; BuyClickListener reads the
	 * purchase URL from it.
	 */
	CommodityDetailBean detail;
	private boolean liked = false;
	private ImageView favoriteIcon;
	private ImageView shareIcon;

	public CommodityDetailFragment() {
		super(false);
	}

	/**
	 * Creates the list that holds the tab pages.
	 */
	private void createPageList() {
		// Must run before bindData, which appends the two tab pages to this list.
		fragments = new ArrayList<Fragment>();

	}

	/**
	 * Loads the cached user for the given token and returns early when either the user or the
	 * awarded points are missing.
	 */
	private void updateCollectedIntegral(final Context context,
			String accessToken, final Double _integral) {

		UserBean userbean = CacheUtils.load(context,
				accessToken, UserBean.class);

		if (userbean == null || _integral == null) {
			return;
		}
	}

	/** A helper method used to get the UI elements. */
	private void bindViews() {
		// Every lookup goes through rootView, so createContentView must inflate it before calling
		// this.
		imageCursorPager = (CursorViewPager) rootView
				.findViewById(R.id.detail_img_ls);
		detailPager = (MeasureHeightViewPager) rootView
				.findViewById(R.id.detail_tabs_content_view);
		favoriteLayout = (FrameLayout) rootView
				.findViewById(R.id.ui_detail_favorite_layout);
		commentsLayout = (FrameLayout) rootView.findViewById(R.id.ui_detail_comments_layout);
		buyButton = (Button) rootView
				.findViewById(R.id.ui_detail_commodity_buy_button);
		backToTopLayout = (FrameLayout) rootView
				.findViewById(R.id.ui_detail_switch_back_to_top_layout);
		shareLayout = (FrameLayout) rootView
				.findViewById(R.id.ui_detail_share_layout);
		leftArrow = (ImageView) rootView.findViewById(R.id.ui_detail_left_arrow);
		rightArrow = (ImageView) rootView
				.findViewById(R.id.ui_detail_right_arrow);
		scrollView = (ScrollView) rootView
				.findViewById(R.id.ui_activity_detail_scrollview);
		recommendView = (TextView) rootView
				.findViewById(R.id.detail_tabs_recommend_text);
		tabsView = (TextView) rootView.findViewById(R.id.detail_tabs_text);
		priceView = (TextView) rootView
				.findViewById(R.id.detail_commodity_price);
		titleView = (TextView) rootView
				.findViewById(R.id.detail_commodity_title);
		reviewCountView = (TextView) rootView
				.findViewById(R.id.ui_detail_comments_count);
		tabsLayout = (RelativeLayout) rootView
				.findViewById(R.id.ui_details_recommend_layout);
		favoriteIcon = (ImageView) rootView.findViewById(R.id.ui_detail_favorite_icon);
		shareIcon = (ImageView) rootView.findViewById(R.id.ui_detail_share_icon);
	}

	private void initExtras() {
	}

	/**
	 * This method will be called when a response from server has been got.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes", "deprecation" })
	private void bindData() {
		// Needs detail already set and the views bound; it is reached only from the successful
		// 3003 branch of handleMessage.
		buyButton.setOnClickListener(new BuyClickListener(this));

		// Only the exact string "true" counts as liked; null, empty or any other value shows the
		// normal icon.
		if (!StringUtils2.isEmpty(detail.getData().getIsUserLike())
				&& detail.getData().getIsUserLike().equals("true")) {
			liked = true;
			favoriteIcon
					.setImageResource(R.drawable.navi_collect_image_selected);
		} else {
			favoriteIcon.setImageResource(R.drawable.navi_collect_image_normal);
		}

		favoriteLayout.setOnClickListener(new CollectClickListener(this));
		commentsLayout.setOnClickListener(new CommentsClickListener(this));
		// Tab order matters: index 0 is the product info page and index 1 the comment list, so
		// back-to-top lands on the info page.
		fragments.add(new ProductInfoFragment(false, detail.getLikeList(),  detail.getData().getInfo()));
		fragments.add(new CommentListFragment2(itemId, 0));
		// Copies each image's web URL into an array of the same length; an empty image list gives
		// a cursor count of zero and an empty URL array.
		int count = detail.getImageList().size();
		String[] imgUrls = new String[count];
		for (int i = 0; i < count; i++) {
			imgUrls[i] = detail.getImageList().get(i).getWebUrl();
		}
		imageCursorPager.setCursorCount(count);
		imageCursorPager.setOnPageChangeListener(new CursorPageListener(
				imageCursorPager));

		imageCursorPager.setAdapter(new ViewPagerAdapter(getActivity(),
				imgUrls, null, null));

		detailPager.setAdapter(new TabPagerAdapter(this,
				getFragmentManager()));
		ViewSizer.setLinearSize(getActivity(), imageCursorPager, 780, 520,
				null);

		titleView.setText(detail.getData().getName());
		priceView.setText("￥" + detail.getData().getPrice());
		// The whole tag row is hidden when the tags string is empty, rather than showing a blank
		// row.
		if (!StringUtils2.isEmpty(detail.getData().getTabs())) {
			tabsLayout.setVisibility(View.VISIBLE);
			tabsView.setText(detail.getData().getTabs());
		} else {
			tabsLayout.setVisibility(View.GONE);
		}
		recommendView.setText("小编推荐：" + detail.getData().getTitle());
		// When the review count is empty the label keeps its layout text; otherwise the trimmed
		// count goes inside the parentheses.
		if (StringUtils2.isNotEmpty(detail.getData().getReviewCount()))
			reviewCountView.setText("评论(" + detail.getData().getReviewCount().trim() + ")");
		backToTopLayout.setOnClickListener(new BackToTopListener(this));
		shareLayout.setOnClickListener(new PageSwitchClickListener(this));

		detailPager.setOnPageChangeListener(new PageChangeListener(this));

	}

	/**
	 * A helper method used to collect the item
	 */
	final void collectItem() {
		// The stored user id serves as the access token; without one the login screen opens and no
		// request is sent.
		String accessToken = DeviceUtil.getUserId(getActivity());
		if (StringUtils2.isEmpty(accessToken))
			openLogin();
		else {
		    DataRequest request = ApiRequests.addLike(getActivity(), itemId, accessToken, 0);
			// reply arrives in handleMessage with arg1 3005
			manager.sendToInbox(3, 3005, request);
		}
	}

	/**
	 * Opens the host activity on its login page (fragment_index 4) with the same slide animation
	 * as the other screens.
	 */
	private void openLogin() {
		Intent intent = new Intent(getActivity(), DetailActvity.class);
		intent.putExtra("fragment_index", 4);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(R.anim.activity_in,
				R.anim.out_lefttoright);
	}


	/**
	 * Opens the comment list screen (fragment_index 16) for itemId; OpenCommentsListener builds
	 * the same intent for ProductActionBar.
	 */
	final void openAllComments() {
		Intent intent = new Intent(getActivity(), DetailActvity.class);
		intent.putExtra("title", "所有评论");
		intent.putExtra("fragment_index", 16);
		intent.putExtra("itemID", itemId);
		getActivity().startActivity(intent);
		getActivity().overridePendingTransition(R.anim.activity_in,
				R.anim.out_lefttoright);
	}

	@Override
	public View createContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(
				R.layout.main_ui_app_activity_detail_commodity, null,
				false);
		createPageList();
		bindViews();
		initExtras();
		return rootView;
	}

	@Override
	protected void onRetry(ViewGroup errorLayout, View errorView) {
		// Retry closes the screen instead of reloading, which is why the custom error view offers
		// a close prompt.
		getActivity().finish();
		getActivity().overridePendingTransition(R.anim.left_to_right_close,
				R.anim.common_exit_right);
	}

	@Override
	public boolean handleMessage(Message msg) {
		ResponseBean bean;
		// This local shadows the field, so a null or failed reply never replaces data already
		// bound.
		CommodityDetailBean detail;
		// arg1 tells which request the reply belongs to and arg2 its outcome: 0 carries the parsed
		// reply, 1 shows the error view, and 120 also toasts the text in obj.
		switch (msg.arg1) {
		// detail loaded
		case 3003:
			switch (msg.arg2) {
			case 0:
				detail = (CommodityDetailBean) msg.obj;
				/**
				 * 这里必须判断detail 是否为null
				 */
				if (detail != null && detail.getRet() == 0) {
					if (showLoading()) {
						this.detail = detail;
						bindData();
					}
				} else {
					showErrorOverContent();
				}

				break;
			case 1:
				showErrorOverContent();
				break;

			case 120:
				ToastUtils.show(getActivity(), msg.obj.toString());
				showErrorOverContent();
				break;
			}
			break;

		// item collected
		case 3005:
			switch (msg.arg2) {
			case 0:
				bean = (ResponseBean) msg.obj;
				// A null bean, or any arg2 other than 0, is dropped with no toast.
				if (bean != null) {
					switch (bean.getCode()) {
					// "0" marks success, "1" toasts the server's own message, and any other code
					// gets a generic failure toast.
					case "0":
						favoriteIcon
								.setImageResource(R.drawable.navi_collect_image_selected);
						Double _integral = null;
						try {
							// If _integral is not a Double, the cast throws and the catch leaves
							// _integral null, but the icon has already changed and
							// updateCollectedIntegral still runs. The toast needs a value above
							// zero and truncates it: 2.7 shows 2.
							_integral = (Double) bean.getPayload().get(
									"_integral");
							if (_integral != null && _integral > 0) {
								ToastUtils.show(
										getActivity(),
										"收藏成功^_^增加 " + _integral.intValue()
												+ "积分");
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}

						updateCollectedIntegral(getActivity(),
								DeviceUtil.getUserId(getActivity()),
								_integral);

						break;
					case "1":
						ToastUtils.show(getActivity(), bean.getMsg());
						break;
					default:
						ToastUtils.show(getActivity(), "收藏失败>_<!请稍后再试~");
						break;
					}
				}

				break;
			}
			break;
		}
		return false;
	}

	@Override
	protected void onLoadData() {
		super.onLoadData();
		// The user id may be empty here and the request is sent anyway; the reply also includes
		// reviewPageSize reviews.
		String accessToken = DeviceUtil.getUserId(getActivity());
		DataRequest request = ApiRequests.getItemWithLikes(getActivity(),
		    itemId, accessToken, reviewPageSize);
		// reply arrives in handleMessage with arg1 3003
		manager.sendToInbox(3, 3003, request);
	}

	@Override
	protected View createCustomErrorView() {
		return createErrorView("点击关闭");
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// Read before delegating to super, so itemId is already set whatever the base class calls
		// next.
		itemId = getActivity().getIntent().getStringExtra("id");
		return super.onCreateView(inflater, container, savedInstanceState);
	}

}
