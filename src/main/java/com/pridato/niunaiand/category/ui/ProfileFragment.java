/*
 * Drives the profile tab: it shows the signed-in user's name, score, level icon and check-in
 * button, or a login prompt when no user id is stored. refreshUser and fetchUserInfo post requests
 * tagged 4001 (main page) and 4002 (check-in) to the shared MessageController. Replies return on
 * the fragment's Handler to handleMessage, and a 4001 success calls showUser. Pull-to-refresh,
 * onActivityResult and becoming visible all call refreshUser. refreshEnabled blocks new pulls
 * until a reply or error re-enables them. The package's click listeners use openUserDetail,
 * fetchUserInfo and the activity field set in createContentView.
 */
package com.pridato.niunaiand.category.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.fragment.BaseLoadingFragment;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.model.StringDataBean;
import com.pridato.niunaiand.model.UserBean;

public class ProfileFragment extends BaseLoadingFragment implements
		Handler.Callback, SwipeRefreshLayout.OnRefreshListener {
	public static final String TAG = ProfileFragment.class.getSimpleName();

	/**
	 * Holds the flag of the last refreshUser call that sent a request; handleMessage hands it to
	 * showUser, which resets it to false.
	 */
	private boolean pendingRefresh = false;
	/*default value*/
	private boolean refreshEnabled = true;
	/**
	 * Milliseconds onRefresh waits before RefreshRunnable starts the network reload; a pull at
	 * time 0 sends its request at about 1.2 s.
	 */
	private int refreshDelayMs = 1200;

	/**
	 * Shared instance obtained in initDataManager; requests go in through sendToInbox and replies
	 * come out on handler.
	 */
	private MessageController dataManager;
	private Handler handler;
	private SwipeRefreshLayout refreshLayout;
	private Button signButton;
	private ImageView avatarView;
	private TextView loginPrompt;
	private LinearLayout loggedInPanel;
	private TextView nameText;
	private TextView scoreText;
	private TextView scoreLabel;
	private TextView followText;
	private TextView commentText;
	/**
	 * Set by a 4001 success; the 4002 success path reads its id to build the check-in key, so a
	 * main-page reply must have arrived before a check-in reply.
	 */
	private  UserBean user;
	
	ImageView vipIcon;
	ImageView levelIcon;
	TextView signatureText;
    /**
     * Host activity captured in createContentView; openUserDetail, handleMessage and the package's
     * click listeners use it for overridePendingTransition.
     */
    Activity activity;
	public ProfileFragment() {
		super(true);
		setContentHidden(true);
	}

	/**
	 * Sends the sign-on request for the stored user id under code 4002 with the given cache
	 * policy; handleMessage gets the result. Without a user id it only shows the content.
	 */
	void fetchUserInfo(CachePolicy cachePolicy) {
		String userId = DeviceUtil.getUserId(getActivity());

		if (!StringUtils2.isEmpty(userId)) {
			DataRequest dataRequest = ApiRequests.signOn(getActivity(), userId);
			dataRequest.setCachePolicy(cachePolicy);
			dataManager.sendToInbox(4, 4002, dataRequest);
		} else {
			showContent();
		}
	}

	/*loads the user's main page; the result arrives in handleMessage*/
	void refreshUser(CachePolicy cachePolicy, boolean pendingRefresh) {
		String userId = DeviceUtil.getUserId(getActivity());
		
		if (!StringUtils2.isEmpty(userId)) {
			// Stored only when a request is really sent, so a call without a user id keeps the
			// earlier flag.
			this.pendingRefresh = pendingRefresh;
			
			DataRequest dataRequest = ApiRequests.getMainPage(getActivity());			
			dataRequest.setCachePolicy(cachePolicy);
			dataManager.sendToInbox(4, 4001, dataRequest);
		} else {
			showContent();
			// With no user id, no reply will come to showUser. The spinner is stopped and pulls
			// are re-allowed here, but only when refreshLayout.isRefreshing() holds.
			if (refreshLayout != null && refreshLayout.isRefreshing()) {
				stopRefreshing();
				setRefreshEnabled(true);
			}
		}
	}

	/**
	 * Returns true when nothing is cached under the key, or when DateUtils.compare of the parsed
	 * server_time and the cached date gives 1; showUser then enables the check-in button. A
	 * successful check-in caches today under the same key showUser passes here.
	 */
	private boolean isSignedInToday(Context context, String userId, String server_time) {
		String prefValue = CacheUtils.getCache(context, userId);
		
		return (StringUtils2.isEmpty(prefValue))
				|| (DateUtils.compare(DateUtils.parse(server_time), 
						DateUtils.parse(prefValue)) == 1);
	}

	/**
	 * Looks up the profile views and wires the click handlers. The sign button and score label
	 * start hidden; showUser makes both visible, and logoutUser shows the label.
	 */
	private void bindViews(View root) {
		avatarView = (ImageView) root.findViewById(R.id.avatar);
		loginPrompt = (TextView) root.findViewById(R.id.login_prompt);
		loginPrompt.setVisibility(View.VISIBLE);
		loggedInPanel = (LinearLayout) root.findViewById(R.id.logged_in_panel);
		nameText = (TextView) root.findViewById(R.id.user_name);
		this.signatureText = (TextView) root.findViewById(R.id.user_signature);
		vipIcon = (ImageView) root.findViewById(R.id.icon_vip);
		levelIcon = (ImageView) root.findViewById(R.id.icon_level);
		scoreText = (TextView) root.findViewById(R.id.score_text);
		scoreLabel = (TextView) root.findViewById(R.id.label_scores);
		scoreLabel.setVisibility(View.GONE);
		followText = (TextView) root.findViewById(R.id.follow_text);
		commentText = (TextView) root.findViewById(R.id.comment_text);
		signButton = (Button) root.findViewById(R.id.sign_button);
		signButton.setVisibility(View.GONE);
		// The sign button reuses LoginClickListener, which either opens sign-on or sends the
		// check-in request.
		signButton.setOnClickListener(new LoginClickListener(this));
		((FrameLayout) root.findViewById(R.id.settings_btn)).setOnClickListener(new SettingsClickListener2(this));
		
		FrameLayout favBtn = (FrameLayout) root.findViewById(R.id.my_fav_btn);
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), favBtn,
				false, favBtn, R.drawable.ripple_background_inset, new FavoritesClickListener(this));
		FrameLayout commentsBtn = (FrameLayout) root.findViewById(R.id.my_comments_btn);		
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), commentsBtn,
				false, commentsBtn, R.drawable.ripple_background_inset, new CommentsClickListener(this));
		FrameLayout settingsBtn = (FrameLayout) root.findViewById(R.id.settings_item_btn);
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(), settingsBtn,
				false, settingsBtn, R.drawable.ripple_background_inset, new SettingsClickListener(this));
	}

	private void showMineTitle() {
		MainActivity activity = (MainActivity) getActivity();
		activity.getTitleText().setText("我的");
	}

	/**
	 * Removes any earlier handler from the controller before creating a new one, so a repeated
	 * onCreateView does not leave two handlers receiving each reply.
	 */
	private void initDataManager() {
		dataManager = MessageController.getInstance();
		if (handler != null) {
			dataManager.removeOutboxHandler(handler);
		}
		handler = new Handler(this);

		// Paired with removeOutboxHandler in onDestroy.
		dataManager.addOutboxHandler(handler);
	}

	/**
	 * Opens the sign-on screen (fragment index 4) with request code 1. onActivityResult then
	 * reloads from cache and updates the login prompt.
	 */
	final void openUserDetail() {
		Intent intent = new Intent(getActivity(), DetailActvity.class);
		intent.putExtra("fragment_index", 4);
		startActivityForResult(intent, 1);
		activity.overridePendingTransition(R.anim.act_enter, R.anim.act_exit);
	}

	private void updateLoginState() {
		if (DeviceUtil.isLoggedIn(getActivity())) {
			loginPrompt.setVisibility(View.GONE);
			loggedInPanel.setVisibility(View.VISIBLE);
		} else {
			loginPrompt.setVisibility(View.VISIBLE);
			loggedInPanel.setVisibility(View.GONE);
		}
	}

	/*logout account*/
	private void logoutUser() {
		// Removes the cache entry for the user id, clears the stored user and removes the account
		// of each ShareSDK platform. It then resets the views to the logged-out look and shows the
		// login prompt.
		String userId = DeviceUtil.getUserId(getActivity());
		CacheUtils.remove(getActivity(), userId);

		DeviceUtil.clearUser(getActivity());
		
		// The SDK is initialised before its platform list is requested.
		ShareSDK.initSDK(getActivity());
		Platform[] platforms = ShareSDK.getPlatformList(getActivity());
		for (Platform platform : platforms) {
			platform.removeAccount();
		}

		signButton.setVisibility(View.GONE);
		avatarView.setImageResource(R.drawable.default_avatar_empty);
		scoreText.setText("0");
		scoreLabel.setVisibility(View.VISIBLE);
		followText.setText("");
		commentText.setText("0");

		updateLoginState();
	}

	/**
	 * The view is inflated without a parent. The refresh layout is wired before bindViews, and
	 * activity is captured here for the later transitions.
	 */
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_profile, null);

		refreshLayout = (SwipeRefreshLayout) root
				.findViewById(R.id.refresh_layout);
		setupRefreshLayout(refreshLayout);

		activity = getActivity();
		bindViews(root);
		return root;
	}

	/**
	 * Takes a pull only while refreshEnabled is true. It then blocks further pulls and posts
	 * RefreshRunnable after refreshDelayMs; showUser or a 4001 error reply re-enables pulls and
	 * stops the spinner.
	 */
	@Override
	public void onRefresh() {
		if (isRefreshEnabled()) {
			setRefreshEnabled(false);

			refreshLayout.postDelayed(new RefreshRunnable(this),
					refreshDelayMs);
		}
	}

	protected void setupRefreshLayout(SwipeRefreshLayout refreshLayout) {
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light,
				android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
	}

	/**
	 * Fills the views from a main-page reply. A null user leaves the views as they were but still
	 * re-enables pulls, stops the spinner and clears pendingRefresh.
	 */
	public void showUser(UserBean userEntity, boolean pendingRefresh) {
		if (userEntity != null) {
			nameText.setText(userEntity.getUsername());
			scoreText.setText(userEntity.getScore());
			scoreLabel.setVisibility(View.VISIBLE);
			if (StringUtils2.isNotEmpty(userEntity.getScore_level())) {
				levelIcon.setVisibility(View.VISIBLE);
				// Levels 1 to 9 pick the matching icon, and any other number leaves the icon's
				// previous image. A non-numeric level makes parseInt throw NumberFormatException.
				switch (Integer.parseInt(userEntity.getScore_level())) {
				case 1: {
					levelIcon.setImageResource(R.drawable.ic_level_1);
				}
					break;
				case 2:
					levelIcon.setImageResource(R.drawable.ic_level_2);
					break;
				case 3:
					levelIcon.setImageResource(R.drawable.ic_level_3);
					break;
				case 4:
					levelIcon.setImageResource(R.drawable.ic_level_4);
					break;
				case 5:
					levelIcon.setImageResource(R.drawable.ic_level_5);
					break;
				case 6:
					levelIcon.setImageResource(R.drawable.ic_level_6);
					break;
				case 7:
					levelIcon.setImageResource(R.drawable.ic_level_7);
					break;
				case 8:
					levelIcon.setImageResource(R.drawable.ic_level_8);
					break;
				case 9:
					levelIcon.setImageResource(R.drawable.ic_level_9);
					break;
				}
			}
			// The VIP icon, signature, follow and comment texts are set to fixed values here, not
			// read from userEntity.
			vipIcon.setVisibility(View.GONE);
			vipIcon.setImageBitmap(null);
			signatureText.setText("未编辑");
			followText.setText("0");
			commentText.setText("0");

			String serverTime = DateUtils.format(DateUtils.now());
			// The check-in key joins the user id and today's formatted date, so each day gets a
			// new key. For example, id 42 on formatted day D gives "42_D".
			String prefKey = userEntity.getId() + "_" + serverTime;
			signButton.setVisibility(View.VISIBLE);
			// True shows the earn-points style with the button enabled; false shows the signed
			// style with the button disabled.
			if (isSignedInToday(getActivity(), prefKey, serverTime)) {
				signButton.setBackgroundResource(R.drawable.user_sign_off_selector);
				signButton.setText("签到赚积分");
				signButton.setEnabled(true);
			} else {
				signButton.setBackgroundResource(R.drawable.usr_signed_selector);
				signButton.setText("已签到");
				signButton.setEnabled(false);
			}

			updateLoginState();
		}

		// Runs whether or not userEntity was null, so a refresh always ends here.
		setRefreshEnabled(true);
		stopRefreshing();

		this.pendingRefresh = false;
	}

	public void setRefreshEnabled(boolean refreshEnabled) {
		this.refreshEnabled = refreshEnabled;
	}

	/**
	 * msg.arg1 names the request: 4002 check-in, 4001 main page, 4003 about page. msg.arg2 gives
	 * the outcome: 0 carries a bean in msg.obj, while 1 and 120 carry text that is toasted. Other
	 * values do nothing, and the method returns false in every case.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.arg1) {
		/*sign on*/
		case 4002:
			switch (msg.arg2) {
			case 0:
				// Code "0" is a check-in the server took: the day is recorded under the key
				// showUser reads, and the user (score) is reloaded. Either way its msg is shown.
				ResponseBean response = (ResponseBean) msg.obj;
				ToastUtils.show(getActivity(), response.getMsg());
				if ("0".equals(response.getCode())) {
					String today = DateUtils.format(DateUtils.now());
					CacheUtils.save(getActivity(), user.getId() + "_" + today, today);
					refreshUser(CachePolicy.ONLY_NETWORK, true);
				}
				break;
			case 1:
				ToastUtils.show(getActivity(), msg.obj.toString());
				break;
			case 120:
				ToastUtils.show(getActivity(), msg.obj.toString());
				break;
			}
			break;
		/*main page*/
		case 4001:
			switch (msg.arg2) {
			case 0:
				user = (UserBean) msg.obj;

				showUser(user, pendingRefresh);
				break;
			case 1:
				// Error replies re-enable pulls and stop the spinner themselves, because showUser
				// does not run for them.
				ToastUtils.show(getActivity(), msg.obj.toString());
				setRefreshEnabled(true);
				stopRefreshing();
				break;
			case 120:
				ToastUtils.show(getActivity(), msg.obj.toString());
				setRefreshEnabled(true);
				stopRefreshing();
				break;
			}
			break;
		/*about us*/
		case 4003:
			switch (msg.arg2) {
			case 0:
				// An about-page success opens DetailActvity on fragment index 2 with the returned
				// HTML and the about-us title.
				StringDataBean stringData = (StringDataBean) msg.obj;
				Intent i = new Intent(getActivity(), DetailActvity.class);
				i.putExtra("title", "关于我们");
				i.putExtra("fragment_index", 2);
				i.putExtra("html_data", stringData.getData());
				startActivity(i);
				activity.overridePendingTransition(R.anim.act_enter, R.anim.act_exit);
				break;
			case 1:
				ToastUtils.show(getActivity(), msg.obj.toString());
				break;
			}
			break;
		}
		return false;
	}

	@Override
	protected void onLoadData() {
		// The first load uses the ONLY_CACHE policy and marks the load as pending.
		refreshUser(CachePolicy.ONLY_CACHE, true);
	}

	public boolean isRefreshEnabled() {
		return refreshEnabled;
	}

	/**
	 * A call before the layout exists, or while it is not spinning, does nothing.
	 */
	public void stopRefreshing() {
		if (refreshLayout != null && refreshLayout.isRefreshing()) {
			refreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 comes from openUserDetail and 2 from SettingsClickListener2. Codes 0 and 2 reload
		// from the network; code 1 reloads from cache and updates the login prompt at once.
		switch (requestCode) {
		case 0 :
			refreshUser(CachePolicy.ONLY_NETWORK, true);
			break;
		case 1: {
			/*returning from sign-on*/
			refreshUser(CachePolicy.ONLY_CACHE, true);
			updateLoginState();
		}
			break;
		case 2:
			/*returning from settings*/
			refreshUser(CachePolicy.ONLY_NETWORK, true);
			break;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Each time the tab is shown again it reloads from cache with pendingRefresh false and
		// sets the title back.
		if (!hidden) {
			refreshUser(CachePolicy.ONLY_CACHE, false);
			showMineTitle();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

		// The title and the reply handler are set up before the base class builds the view.
		showMineTitle();
		initDataManager();

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// An empty user id on resume resets the screen to the logged-out state.
		if (StringUtils2.isEmpty(DeviceUtil.getUserId(getActivity()))) {
			logoutUser();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the handler added in initDataManager, so the controller no longer delivers
		// replies to this fragment.
		if (dataManager != null) {
			dataManager.removeOutboxHandler(handler);
		}
	}

}
