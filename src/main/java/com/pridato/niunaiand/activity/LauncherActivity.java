/*
 * Runs the splash screen. onCreate hides the logo, subtitle and footer, registers a Handler with
 * the shared MessageController and asks for the home-page server address. When the window gains
 * focus, view positions are recorded and the three entrance animations are built; only the first
 * time, LaunchAnimationRunnable is posted. handleMessage receives the reply: on success it saves
 * the first server URL and posts LauncherNextPageRunnable if readyToNavigate is already true. On
 * failure it shows a dialog whose button closes the activity.
 */
package com.pridato.niunaiand.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.pridato.main.common.http.CachePolicy;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.common.http.HttpHelper;
import com.pridato.main.layout.DensityUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.data.config.ApiConfig;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.ProjectConfig;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.model.BaseServerUrlBean;

public class LauncherActivity extends Activity  implements
		Handler.Callback {
	private static final String logTag = LauncherActivity.class
			.getSimpleName();
	/**
	 * Layout-relative bounds and on-screen coordinates of the logo and subtitle, captured in
	 * onWindowFocusChanged after layout has run.
	 */
	private int logoTop, logoLeft, logoRight, logoBottom;
	private int subtitleTop, subtitleLeft, subtitleRight, subtitleBottom;
	private MessageController dataManager;
	/**
	 * Guards the one-time post of LaunchAnimationRunnable, because onWindowFocusChanged fires on
	 * every focus gain and loss.
	 */
	private boolean navigated = false;
	private int logoScreenY, logoScreenX;
	private int subtitleScreenY, subtitleScreenX;
	AnimationSet logoAnimation;
	AnimationSet subtitleAnimation;
	ImageView logoView, subtitleView;
	View footerView;
	Handler handler;
	AnimationSet footerAnimation;
	int delay = 1200;
	/**
	 * urlLoaded turns true on any success reply, even one whose URL list is empty. readyToNavigate
	 * decides whether that reply posts the next-page runnable right away.
	 */
	boolean urlLoaded = false;
	boolean readyToNavigate = false;

	/**
	 * Returns the top edge of the window's visible display frame, which sits below the status bar.
	 * onWindowFocusChanged stores the result in ProjectConfig.counter.
	 */
	private int getVisibleTop(Activity activity) {
		Rect rect = new Rect();
		View decorView = activity.getWindow().getDecorView();
		decorView.getWindowVisibleDisplayFrame(rect);

		return rect.top;
	}

	private void initHandler() {
		// The Handler is created here on the main thread during onCreate, so replies
		// MessageController delivers to it run handleMessage on that thread.
		handler = new Handler(this);
		dataManager = MessageController.getInstance();
		dataManager.addOutboxHandler(handler);
	}

	private void startRequest() {
		requestServerUrl();
		if(HttpHelper.isNetworkAvailable(LauncherActivity.this)){
		}
	}

	/**
	 * Builds three AnimationSets without starting them. Footer and logo each slide down 35 dp over
	 * 800 ms while fading in over 200 ms, and the subtitle slides 30 dp with the same timing.
	 * AnimationSet(false) lets each child keep its own interpolator, and fillAfter keeps each view
	 * at its end position. Listeners sit on the footer and subtitle slides, so their callbacks
	 * fire when those 800 ms slides end. The views are set invisible so nothing shows before the
	 * sets run.
	 */
	private void startAnimations() {
		AlphaAnimation start = new AlphaAnimation(0.0f, 1.0f);
		start.setInterpolator(new LinearInterpolator());
		start.setDuration(200);
		int footer_delta = DensityUtils.dpToPx(LauncherActivity.this, 35);
		TranslateAnimation translate_footer_animation = new TranslateAnimation(
				0, 0, 0, footer_delta);
		translate_footer_animation.setDuration(800);
		translate_footer_animation.setInterpolator(new DecelerateInterpolator());
		logoView.setVisibility(View.INVISIBLE);
		footerAnimation = new AnimationSet(false);
		footerAnimation.setFillAfter(true);
		footerAnimation.setFillBefore(false);
		footerAnimation.addAnimation(start);
		footerAnimation.addAnimation(translate_footer_animation);
		translate_footer_animation
				.setAnimationListener(new LauncherAnimationListener(this));

		footerView.setVisibility(View.INVISIBLE);
		logoAnimation = new AnimationSet(false);
		logoAnimation.setFillAfter(true);
		logoAnimation.setFillBefore(false);

		AlphaAnimation subtitleAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		subtitleAlphaAnimation.setInterpolator(new LinearInterpolator());
		subtitleAlphaAnimation.setDuration(200);
		int anim_delta = DensityUtils.dpToPx(LauncherActivity.this, 35);
		TranslateAnimation translateAnimation = new TranslateAnimation(
				0, 0, 0, anim_delta);
		translateAnimation.setDuration(800);
		translateAnimation.setInterpolator(new DecelerateInterpolator());
		logoAnimation.addAnimation(translateAnimation);
		logoAnimation.addAnimation(subtitleAlphaAnimation);

		int space_ = DensityUtils.dpToPx(LauncherActivity.this, 30);
		subtitleView.setVisibility(View.INVISIBLE);

		AlphaAnimation footerAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		footerAlphaAnimation.setInterpolator(new LinearInterpolator());
		footerAlphaAnimation.setDuration(200);

		TranslateAnimation footerTranslateAnimation = new TranslateAnimation(
				0, 0, 0, space_);
		footerTranslateAnimation.setDuration(800);
		footerTranslateAnimation.setInterpolator(new DecelerateInterpolator());
		subtitleAnimation = new AnimationSet(false);
		subtitleAnimation.setFillAfter(true);
		subtitleAnimation.setFillBefore(false);
		subtitleAnimation.addAnimation(footerAlphaAnimation);
		subtitleAnimation.addAnimation(footerTranslateAnimation);
		footerTranslateAnimation
				.setAnimationListener(new LauncherAnimationEndListener(this));

	}

	private void requestServerUrl() {
		// The reply is expected back in handleMessage with 1003 in arg1, matching the code passed
		// here.
		DataRequest dataRequest = ApiRequests.getHomePage(this);
		dataRequest.setCachePolicy(CachePolicy.ONLY_NETWORK);
		dataManager.sendToInbox(1, 1003, dataRequest);

	}

	public void setNavigated(boolean navigated) {
		this.navigated = navigated;
	}

	public boolean isNavigated() {
		return navigated;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// arg1 carries the request code and arg2 the outcome. 0 is success; 1 and 120 both show
		// the error text from msg.obj with a retry-later suffix, and confirming the dialog
		// finishes the activity. The method always returns false.
		switch (msg.arg1) {
		case 1003:
			switch (msg.arg2) {
			case 0: {
				BaseServerUrlBean baseUrl = (BaseServerUrlBean) msg.obj;
				urlLoaded = true;
				// Only a non-null bean whose first entry is a non-empty string is saved; otherwise
				// nothing navigates from here.
				if (baseUrl != null && baseUrl.getDatas().size() > 0
						&& !StringUtils2.isEmpty(baseUrl.getDatas().get(0))) {
					ApiConfig.saveServerUrl(LauncherActivity.this, baseUrl.getDatas()
							.get(0));
					if(readyToNavigate){
						// Posted rather than run inline, so navigation happens after this message
						// has been handled.
						handler.post(new LauncherNextPageRunnable(this));
					}
				}
				break;
			}
			case 1:
				final AlertDialog.Builder dialog = new AlertDialog.Builder(
						this);
				dialog.setMessage(msg.obj.toString() + "请稍后再试！");
				dialog.setPositiveButton(" 确定 ", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}
				});
				dialog.show();
				break;
			case 120: {
				final AlertDialog.Builder alert = new AlertDialog.Builder(
						LauncherActivity.this);
				alert.setMessage(msg.obj.toString() + "请稍后再试！");
				alert.setPositiveButton(" 确定 ", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						finish();
					}
				});
				alert.show();
			}
				break;
			}
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launcher_layout);
		footerView = findViewById(R.id.footer);
		footerView.setVisibility(View.INVISIBLE);
		logoView = (ImageView) findViewById(R.id.main_logo);
		logoView.setVisibility(View.INVISIBLE);
		subtitleView = (ImageView) findViewById(R.id.subtitle);
		subtitleView.setVisibility(View.INVISIBLE);
		initHandler();

		startRequest();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (dataManager != null) {
			dataManager.removeOutboxHandler(handler);
			// Clearing callbacks drops a pending LaunchAnimationRunnable or next-page runnable, so
			// none runs against a destroyed activity.
			handler.removeCallbacksAndMessages(null);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		ProjectConfig.counter = getVisibleTop(LauncherActivity.this);

		// 屏幕坐标
		int[] locations = new int[2];
		logoView.getLocationOnScreen(locations);
		logoScreenX = locations[0];
		logoScreenY = locations[1];
		logoLeft = logoView.getLeft();
		logoRight = logoView.getRight();
		logoTop = logoView.getTop();
		logoBottom = logoView.getBottom();

		int[] slocations = new int[2];
		subtitleView.getLocationOnScreen(slocations);
		subtitleScreenX = slocations[0];
		subtitleScreenY = slocations[1];
		subtitleLeft = subtitleView.getLeft();
		subtitleRight = subtitleView.getRight();
		subtitleTop = subtitleView.getTop();
		subtitleBottom = subtitleView.getBottom();

		// Animations are rebuilt on every focus change, but the runnable that uses them is posted
		// only once, 50 ms later.
		startAnimations();

		if (!isNavigated()) {
			handler.postDelayed(new LaunchAnimationRunnable(this), 50l);
			setNavigated(true);
		}
	}

}
