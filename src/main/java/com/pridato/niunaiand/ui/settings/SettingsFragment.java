/*
 * Settings page. onCreateView first obtains the shared NiftyDialogBuilder, then createContentView
 * inflates the layout, caches the activity and calls bindRows. bindRows wires each row to a small
 * listener class holding this fragment, and fills in push state, cache size, version and logout
 * visibility. Those listeners call back into package-level members such as cacheSizeView, dialog,
 * activity, showTipDialog, logout and requestContactInfo. The contact request goes out through the
 * inherited manager; its result arrives in handleMessage, which opens DetailActvity on success.
 */
package com.pridato.niunaiand.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.http.DataRequest;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.layout.FileUtils;
import com.pridato.main.layout.StringUtils2;
import com.pridato.main.layout.ToastUtils;
import com.pridato.main.touchfeedback.SupportDesignRippleUtil;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.ProjectApplication;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.model.StringDataBean;
import com.pridato.niunaiand.net.HandlerFragment;

import java.io.File;

public class SettingsFragment extends HandlerFragment {

	public static final String TAG = SettingsFragment.class.getSimpleName();
	public View rootView;
	/**
	 * Set in createContentView and used by OpenScannerListener and handleMessage for the
	 * transition animation, so it is null until the view is created.
	 */
	Activity activity;

	/** 应用缓存大小 **/
	TextView cacheSizeView;

	/** 退出按钮 **/
	private Button logoutButton;

	public SettingsFragment() {
		super(true);
		setContentHidden(true);
	}
	/**
	 * Assigned in onCreateView and reused by every showTipDialog call and by
	 * DismissDialogListener.
	 */
	NiftyDialogBuilder dialog;

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_tab_my_settings, null);
		activity = getActivity();

		// rootView must be assigned before this call, because every row is looked up in it.
		bindRows();

		return rootView;
	}

	/**
	 * Ripple rows go through SupportDesignRippleUtil with the same FrameLayout as both container
	 * and target, a half-transparent color and a listener that holds this fragment.
	 */
	private void bindRows() {
		// 扫一扫
		FrameLayout openScannerLayout = (FrameLayout) rootView
				.findViewById(R.id.openScannerLayout);
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(),
				openScannerLayout, false, openScannerLayout, R.color.halftransparent,
				new OpenScannerListener(this));

		// 分享
		FrameLayout shareLayout = (FrameLayout) rootView
				.findViewById(R.id.shareLayout);
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(),
				shareLayout, false, shareLayout, R.color.halftransparent,
				new ShareListener(this));

		// 允许推送
		CheckBox cb = (CheckBox) rootView.findViewById(R.id.allowPushCheckBox);
		String key = DeviceUtil.getConfig(getActivity(), "config_key_push");
		// No stored value, or config_push_off, checks the box; config_push_on unchecks it. Any
		// other value leaves the box as inflated.
		if (StringUtils2.isEmpty(key) || ("config_push_off").equals(key)) {
			cb.setChecked(true);
		} else if (("config_push_on").equals(key)) {
			cb.setChecked(false);
		}
		cb.setOnClickListener(new PushToggleListener(this,cb));

		// 清除缓存文件大小
		cacheSizeView = (TextView) rootView.findViewById(R.id.cacheSizeView);
		// If measuring fails, the label keeps its inflated text.
		try {
			long cachesize = FileUtils.getFolderSize(new File(ProjectApplication.cachePath));
			cacheSizeView.setText(FileUtils.formatSize(cachesize));
		} catch (Exception e) {
			e.printStackTrace();
		}

		FrameLayout clearCacheLayout = (FrameLayout) rootView
				.findViewById(R.id.clearCacheLayout);
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(),
				clearCacheLayout, false, clearCacheLayout,
				R.color.halftransparent, new ClearCacheListener(this));

		// 检查更新
		FrameLayout CheckUpdateLayout = (FrameLayout) rootView
				.findViewById(R.id.CheckUpdateLayout);
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(),
				CheckUpdateLayout, false, CheckUpdateLayout,
				R.color.halftransparent, new CheckUpdateListener(this));
		TextView versionView = (TextView) rootView.findViewById(R.id.versionView);
		PackageManager pm = getActivity().getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(getActivity()
					.getPackageName(), 0);
			// Shows "v" followed by versionName, so versionName 1.2 becomes v1.2.
			versionView.setText("v" + packageInfo.versionName);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}

		// 联系我们
		FrameLayout contactLayout = (FrameLayout) rootView
				.findViewById(R.id.contactLayout);
		SupportDesignRippleUtil.SupportTouchFeedback(getActivity(),
				contactLayout, false, contactLayout, R.color.halftransparent,
				new ContactListener(this));

		// 获取退出登录按钮的引用
		logoutButton = (Button) rootView.findViewById(R.id.UserLogoutButton);
		String personId = DeviceUtil.getUserId(getActivity());
		// With no stored user id the button is hidden and gets no listener here.
		if (StringUtils2.isEmpty(personId)) {
			logoutButton.setVisibility(View.GONE);
		} else {
			logoutButton.setVisibility(View.VISIBLE);
			logoutButton.setOnClickListener(new LogoutButtonListener(this));
		}
	}

	/**
	 * Reconfigures the one shared dialog on each call, so dialog must already be set by
	 * onCreateView. Its only button closes it through DismissDialogListener.
	 */
	void showTipDialog(String tip) {
		dialog.withTitle((CharSequence) "温馨提示").withTitleColor("#000000").withDividerColor("#11000000").withMessage((CharSequence) tip).withMessageColor("#88000000")
				.withDialogColor("#FFFFFFFF").withIcon(getResources().getDrawable(R.drawable.my_orders))
				.withDuration(500).
				withEffect(Effectstype.Slidetop)
				.withButton1Text((CharSequence) "确定").isCancelableOnTouchOutside(true).setButton1Click(new DismissDialogListener(this)).show();
	}

	final void logout() {
		// The id is read before clearUser because CacheUtils.remove uses it as the key; clearing
		// first would lose it.
		String personId = DeviceUtil.getUserId(getActivity());
		CacheUtils.remove(getActivity(), personId);
		DeviceUtil.clearUser(getActivity());
		// The SDK is initialised before its platform list is requested, then every platform's
		// stored account is removed.
		ShareSDK.initSDK(getActivity());
		Platform platforms[] = ShareSDK.getPlatformList(getActivity());
		for (Platform plat : platforms) {
			plat.removeAccount();
		}
		// Refreshes the button from DeviceUtil.isLoggedIn after the user data was cleared.
		updateLogoutButton();
	}

	private void updateLogoutButton() {
		// The null checks cover calls made before bindRows has found the button.
		if (DeviceUtil.isLoggedIn(getActivity())) {
			if (logoutButton != null) {
				logoutButton.setVisibility(View.VISIBLE);
			}
		} else {
			if (logoutButton != null) {
				logoutButton.setVisibility(View.GONE);
			}
		}
	}

	final void requestContactInfo() {
		DataRequest dataRequest = ApiRequests.getContact(getActivity());
		// 1002 is the code handleMessage matches in msg.arg1 for the contact reply.
		manager.sendToInbox(1, 1002, dataRequest);
	}

	@Override
	protected void onLoadData() {
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Only arg1 1002 is handled here; every message still reaches the base handler below.
		switch (msg.arg1) {
		// 联系我们信息请求结果
		case 1002:
			switch (msg.arg2) {
			case 0:
				StringDataBean bean = (StringDataBean) msg.obj;
				// Only a non-null bean with ret 0 opens DetailActvity, passing the bean's data as
				// url_id with a fixed fragment_index of 2. Otherwise nothing is shown.
				if (null != bean && bean.getRet() == 0) {
					Intent intent = new Intent(getActivity(),
							DetailActvity.class);
					intent.putExtra("title", "联系我们");
					intent.putExtra("fragment_index", 2);
					intent.putExtra("url_id", bean.getData());
					startActivity(intent);
					activity.overridePendingTransition(R.anim.next_in,
							R.anim.next_out);
				}
				break;
			// arg2 values 1 and 120 toast msg.obj as text; other arg2 values are ignored.
			case 1:
				ToastUtils.show(getActivity(), msg.obj.toString());
				break;
			case 120:
				ToastUtils.show(getActivity(), msg.obj.toString());
				break;
			}
			break;
		}

		return super.handleMessage(msg);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Fetched before super.onCreateView so the dialog exists before any listener can call
		// showTipDialog.
		dialog = NiftyDialogBuilder.getInstance(getActivity());
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Skipped until bindRows has run; afterwards visibility is re-derived from the stored user
		// id on each resume.
		if (logoutButton != null) {
			String personId = DeviceUtil.getUserId(getActivity());
			if (StringUtils2.isEmpty(personId)) {
				logoutButton.setVisibility(View.GONE);
			} else {
				logoutButton.setVisibility(View.VISIBLE);
				// Replaces the LogoutButtonListener set in bindRows; both call logout, so the tap
				// behaves the same either way.
				logoutButton.setOnClickListener(new LogoutListener(this));
			}
		}
	}

}
