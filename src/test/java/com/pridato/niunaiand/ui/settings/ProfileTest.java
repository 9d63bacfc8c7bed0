/*
 * Drives the profile tab of MainActivity and the DetailActvity screens behind it under
 * Robolectric, checking views, toasts, started intents, files and stored config. Most tests either
 * go through profile(), which logs in and opens the tab, or start DetailActvity straight from a
 * fragment_index extra. Server replies arrive later than the click that asks for them, so the
 * helpers poll with waitUntil until a text, toast, started intent or view appears, mostly calling
 * runFor(50) in each poll so posted work can go on. Robolectric only records activities a click
 * starts, so the helpers pop that intent and build the activity themselves.
 */
package com.pridato.niunaiand.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.zxing.activity.MipcaActivityCapture;
import com.pridato.main.common.cache.CacheUtils;
import com.pridato.main.common.http.HttpHelper;
import com.pridato.main.layout.DateUtils;
import com.pridato.main.layout.DeviceUtil;
import com.pridato.niunaiand.ApiRequests;
import com.pridato.niunaiand.ProjectApplication;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.category.ui.ProfileFragment;
import com.pridato.niunaiand.model.ResponseBean;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import kankan.wheel.widget.WheelView;

/** The profile tab and the screens behind it: favourites, my reviews, settings, user info, feedback. */
public class ProfileTest extends AppTestCase {

	/**
	 * The application context, shared by logins, cache and config calls and every intent built
	 * here.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Logs in before building MainActivity so the tab loads this user, then returns only once
	 * user_name shows "xiaoming", that is once the profile reply is in.
	 */
	private MainActivity profile() {
		Accounts.login(context, "xiaoming", "123456");
		// The profile tab is the child at index 3 of the first child of tab_bottom; clicking it
		// switches the main screen to it.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom)).getChildAt(0)).getChildAt(3).performClick();
		waitText(main, R.id.user_name, "xiaoming");
		return main;
	}

	/** Clicks a profile row and starts the screen it opens. */
	private static DetailActvity open(MainActivity main, int row) {
		main.findViewById(row).performClick();
		// getNextStartedActivity consumes the intent the click recorded, so a later call sees only
		// what is started after this one.
		return start(shadowOf(main).getNextStartedActivity());
	}

	private DetailActvity start(int index) {
		// The screen is chosen by the fragment_index extra alone, which lets a test skip the
		// profile tab and any login check on the way.
		return start(new Intent(context, DetailActvity.class).putExtra("fragment_index", index));
	}

	private static DetailActvity start(Intent intent) {
		// setup() takes the activity through create, start and resume, so its views exist when
		// this returns.
		return Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
	}

	private static void waitText(final Activity a, final int id, final String text) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Running scheduled work before each check lets pending replies land between
				// polls; the check passes only on an exact text match.
				runFor(50);
				return text.equals(((TextView) a.findViewById(id)).getText().toString());
			}
		});
	}

	private static void click(View view, final String toast) {
		// Clearing the toast record first means a toast from an earlier step with the same text
		// cannot end the wait at once.
		ShadowToast.reset();
		view.performClick();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				runFor(50);
				return toast.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	/**
	 * Depth-first search: true when v or any view under it is a TextView with exactly this text;
	 * the loop's instanceof test also guards the cast, so a plain view has no children to visit.
	 */
	private static boolean shows(View v, String text) {
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return true;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (shows(((ViewGroup) v).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	private static Intent waitStarted(final Activity a) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// peek leaves the intent in place; it is only consumed by the call below. This
				// poll runs no scheduled work itself.
				return shadowOf(a).peekNextStartedActivity() != null;
			}
		});
		return shadowOf(a).getNextStartedActivity();
	}

	/** The list is built once the first reply is in: waits for it to exist. */
	private static View view(final Activity activity, final int id) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// findViewById stays null until the list has been added, so the poll ends on the
				// first check that finds it.
				return activity.findViewById(id) != null;
			}
		});
		return activity.findViewById(id);
	}

	@Test
	// Text is measured with real font metrics, as on a device.
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void profileShowsTheUserAndChecksInOnceADay() {
		MainActivity main = profile();
		// The account starts at 120 points in the test data.
		assertEquals("120", ((TextView) main.findViewById(R.id.score_text)).getText().toString());
		TextView sign = (TextView) main.findViewById(R.id.sign_button);
		assertEquals("签到赚积分", sign.getText().toString());
		// The text reads whole within the button's height.
		assertTrue(sign.getLayout().getHeight() <= sign.getHeight() - sign.getPaddingTop() - sign.getPaddingBottom());

		// A check-in must raise the success toast, move the score from 120 to 125 (5 points a
		// day), then disable the button with its done label.
		click(sign, "签到成功");
		waitText(main, R.id.score_text, "125");
		assertEquals("已签到", sign.getText().toString());
		assertFalse(sign.isEnabled());

		// The day's record is lost (as after clearing the cache): the button comes back on a pull,
		// and the server refuses a second check-in.
		CacheUtils.remove(context, "1_" + DateUtils.today());
		((ProfileFragment) main.getSupportFragmentManager().findFragmentByTag(ProfileFragment.TAG)).onRefresh();
		// onRefresh reloads the tab; without the cached day record the button reads as unsigned
		// again.
		waitText(main, R.id.sign_button, "签到赚积分");
		click(sign, "今天已经签到过了");
		assertEquals("125", ((TextView) main.findViewById(R.id.score_text)).getText().toString());
	}

	@Test
	public void favouritesShowTheCollectedCommoditiesAndOpenTheirLink() throws Exception {
		MainActivity main = profile();
		// Item 2 is liked before item 1, so item 1 is the newest and the grid below shows it
		// first.
		HttpHelper.requestJson(ApiRequests.addLike(context, "2", "1", 0), ResponseBean.class);
		HttpHelper.requestJson(ApiRequests.addLike(context, "1", "1", 0), ResponseBean.class);
		final DetailActvity favourites = open(main, R.id.my_fav_btn);
		assertEquals("我的收藏", favourites.getTitleText().getText().toString());
		final RecyclerView grid = (RecyclerView) view(favourites, R.id.tab_recyclerview);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				runFor(50);
				// Waits until the adapter is set and both favourites are laid out as children, not
				// merely counted.
				return grid.getAdapter() != null && grid.getChildCount() == 2;
			}
		});
		View first = grid.getChildAt(0);
		assertEquals("美素佳儿金装婴儿配方奶粉1段900g", ((TextView) first.findViewById(R.id.content)).getText().toString());
		assertEquals("￥73.9", ((TextView) first.findViewById(R.id.price)).getText().toString());
		assertEquals("惠氏启赋婴儿配方奶粉2段900g",
				((TextView) grid.getChildAt(1).findViewById(R.id.content)).getText().toString());

		first.findViewById(R.id.click_layout).performClick();
		Intent link = waitStarted(favourites);
		// The product link may come as intent data or as the url_id extra; either is accepted.
		assertEquals("http://www.goods.example/Home/Detail/1", link.getDataString() != null ? link.getDataString()
				: link.getStringExtra("url_id"));
	}

	@Test
	public void theFavouritesGridLoadsTheNextPageAtItsEnd() throws Exception {
		Accounts.login(context, "xiaoming", "123456");
		for (int id = 1; id <= 21; id++) {
			HttpHelper.requestJson(ApiRequests.addLike(context, String.valueOf(id), "1", 0), ResponseBean.class);
		}
		DetailActvity favourites = start(20);
		final RecyclerView grid = (RecyclerView) view(favourites, R.id.tab_recyclerview);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return grid.getAdapter() != null && grid.getAdapter().getItemCount() == 20;
			}
		});
		// Scrolling to the last row of page one must fetch page two, taking the count from 20 to
		// 21.
		grid.scrollToPosition(19);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				runFor(100);
				return grid.getAdapter().getItemCount() == 21;
			}
		});
		// The first collected comes last, on page 2.
		grid.scrollToPosition(20);
		// Lets the scroll lay out the new last row before the view tree is searched for it.
		runFor(100);
		assertTrue(shows(grid, "美素佳儿金装婴儿配方奶粉1段900g"));
	}

	@Test
	public void withoutFavouritesTheEmptyPageShows() {
		// This account has no favourites, so the grid must stay hidden behind the empty-page text.
		Accounts.login(context, "lili", "654321");
		final DetailActvity favourites = start(20);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return shows(favourites.findViewById(R.id.content_frame), "您还未添加任何收藏哟~");
			}
		});
		assertEquals(View.GONE, favourites.findViewById(R.id.tab_recyclerview).getVisibility());
	}

	@Test
	public void myReviewsListTheUsersReviews() {
		DetailActvity reviews = open(profile(), R.id.my_comments_btn);
		assertEquals("我的评论", reviews.getTitleText().getText().toString());
		final ListView list = (ListView) view(reviews, R.id.pull_refresh_list);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				runFor(50);
				// The two reviews are checked in the order the list shows them; both rows must be
				// laid out.
				return list.getAdapter() != null && list.getChildCount() == 2;
			}
		});
		assertEquals("第二次购买了，正品。", ((TextView) list.getChildAt(0).findViewById(R.id.review_content)).getText().toString());
		assertEquals("惠氏启赋婴儿配方奶粉2段900g", ((TextView) list.getChildAt(0).findViewById(R.id.title_name)).getText().toString());
		assertEquals("物流很快，包装完好。", ((TextView) list.getChildAt(1).findViewById(R.id.review_content)).getText().toString());
	}

	@Test
	public void userInfoSavesTheAddressAndRegionAndShowsThemAfterReloading() {
		MainActivity main = profile();
		main.findViewById(R.id.settings_btn).performClick();
		// The settings row starts its screen for a result; the intent is kept so it can be
		// answered and reopened later.
		ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
		DetailActvity info = start(next.intent);
		// The address filling in marks the user info reply as loaded.
		waitText(info, R.id.txt_address, "科技园路1号");
		assertEquals("小明妈妈", ((TextView) info.findViewById(R.id.txt_name)).getText().toString());
		assertEquals("女", ((TextView) info.findViewById(R.id.txt_gender)).getText().toString());

		info.findViewById(R.id.view_gender).performClick();
		// The first choice in the gender dialog is 男.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("男", ((TextView) info.findViewById(R.id.txt_gender)).getText().toString());
		info.findViewById(R.id.view_region).performClick();
		AlertDialog region = ShadowAlertDialog.getLatestAlertDialog();
		((WheelView) region.findViewById(R.id.nv_province)).setCurrentItem(1);
		// With the province wheel on its second entry, confirming writes province, city and
		// district joined by slashes.
		region.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		runFor(50);
		assertEquals("上海市/上海市/黄浦区", ((TextView) info.findViewById(R.id.txt_region)).getText().toString());
		((EditText) info.findViewById(R.id.txt_address)).setText("海岸城2号");
		// The title bar's right text saves: it must raise the saved toast and close the screen.
		click(info.getRightText(), "资料保存成功");
		assertTrue(info.isFinishing());

		// Answers the start-for-result as a finished save would, then reopens the same screen so
		// the form is filled from the server again.
		shadowOf(main).receiveResult(next.intent, Activity.RESULT_OK, null);
		DetailActvity again = start(next.intent);
		waitText(again, R.id.txt_address, "海岸城2号");
		// The district is sent but not read back into the form.
		assertEquals("上海市/上海市/", ((TextView) again.findViewById(R.id.txt_region)).getText().toString());
		again.findViewById(R.id.view_change_password).performClick();
		// The change-password row opens DetailActvity again, with index 44.
		assertEquals(44, shadowOf(again).getNextStartedActivity().getIntExtra("fragment_index", -1));
	}

	@Test
	public void anAvatarPickedFromTheAlbumIsUploaded() throws Exception {
		Accounts.login(context, "xiaoming", "123456");
		DetailActvity info = start(26);
		info.findViewById(R.id.view_avatar).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.btn_camera).performClick();
		// Choosing the camera starts an image capture for a result; only the album choice is
		// followed through.
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(info).getNextStartedActivityForResult().intent.getAction());
		info.findViewById(R.id.view_avatar).performClick();
		popup.findViewById(R.id.btn_photo).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

		File picture = new File(context.getCacheDir(), "me.png");
		FileOutputStream out = new FileOutputStream(picture);
		// The file holds only the first four bytes of the PNG signature.
		out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G' });
		out.close();
		ShadowToast.reset();
		// Hands the file's URI back as the album pick; the wait then needs the upload's success
		// toast.
		shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return "头像更新成功".equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	@Test
	public void feedbackRefusesEmptyFieldsThenSends() {
		DetailActvity feedback = start(15);
		View submit = feedback.findViewById(R.id.bt_submit);
		// Each press refuses one empty field in order: contact first, then message; only with both
		// filled is it sent and the screen closed.
		click(submit, "请填写联系人");
		((EditText) feedback.findViewById(R.id.et_phone)).setText("13800000001");
		click(submit, "请填写内容");
		((EditText) feedback.findViewById(R.id.et_message)).setText("希望多一些试用活动 & 奶粉");
		click(submit, "感谢您的反馈，我们会尽快处理！");
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void clearingTheCacheShrinksTheShownSize() throws Exception {
		// The cache folder may not exist yet; 5000 bytes give the size text something to drop
		// from.
		new File(ProjectApplication.cachePath).mkdirs();
		FileOutputStream out = new FileOutputStream(new File(ProjectApplication.cachePath, "picture.cache"));
		out.write(new byte[5000]);
		out.close();
		DetailActvity settings = start(24);
		TextView size = (TextView) settings.findViewById(R.id.cacheSizeView);
		String before = size.getText().toString();
		settings.findViewById(R.id.clearCacheLayout).performClick();
		// Only a change of the shown text is checked, then that the file itself was deleted.
		assertFalse(before.equals(size.getText().toString()));
		assertFalse(new File(ProjectApplication.cachePath, "picture.cache").exists());
	}

	@Test
	public void pushCanBeTurnedOffAndOn() {
		DetailActvity settings = start(24);
		// Checked means push off, as on a fresh install.
		CheckBox box = (CheckBox) settings.findViewById(R.id.allowPushCheckBox);
		assertTrue(box.isChecked());
		// Unchecking turns push on: deliverMessage now sends and returns true, and the stored
		// config reads config_push_on.
		box.performClick();
		assertTrue(JPushInterface.deliverMessage(context, "新品上架", ""));
		assertEquals("config_push_on", DeviceUtil.getConfig(context, "config_key_push"));
		box.performClick();
		// Checking again stops push, so deliverMessage sends nothing and returns false.
		assertFalse(JPushInterface.deliverMessage(context, "新品上架", ""));
		assertEquals("config_push_off", DeviceUtil.getConfig(context, "config_key_push"));
	}

	@Test
	public void checkingForUpdatesAnswersInADialog() {
		DetailActvity settings = start(24);
		settings.findViewById(R.id.CheckUpdateLayout).performClick();
		runFor(50);
		// Whatever dialog was shown last must be showing and carry the up-to-date text somewhere
		// in its view tree.
		Dialog tip = ShadowDialog.getLatestDialog();
		assertTrue(tip.isShowing());
		assertTrue(shows(tip.getWindow().getDecorView(), "亲, 已经是最新版本咯~"));
	}

	@Test
	public void contactUsOpensTheServersContactPage() {
		DetailActvity settings = start(24);
		settings.findViewById(R.id.contactLayout).performClick();
		Intent page = waitStarted(settings);
		// The contact page opens as DetailActvity with index 2, a title and the page's address in
		// url_id.
		assertEquals(2, page.getIntExtra("fragment_index", -1));
		assertEquals("联系我们", page.getStringExtra("title"));
		assertEquals("http://www.appsite.example/contact.html", page.getStringExtra("url_id"));
	}

	@Test
	public void theScanRowOpensTheScanner() {
		DetailActvity settings = start(24);
		settings.findViewById(R.id.openScannerLayout).performClick();
		assertEquals(MipcaActivityCapture.class.getName(), waitStarted(settings).getComponent().getClassName());
	}

	@Test
	public void logoutForgetsTheUserAndTheProfileRowsThenAskForALogin() {
		MainActivity main = profile();
		DetailActvity settings = open(main, R.id.settings_item_btn);
		View logout = settings.findViewById(R.id.UserLogoutButton);
		assertEquals(View.VISIBLE, logout.getVisibility());
		logout.performClick();
		// Logging out empties the stored user id and hides the logout button in place.
		assertEquals("", DeviceUtil.getUserId(context));
		assertEquals(View.GONE, logout.getVisibility());

		main.findViewById(R.id.my_fav_btn).performClick();
		// With no user, the favourites row now starts index 4 for a result instead of the
		// favourites screen.
		assertEquals(4, shadowOf(main).getNextStartedActivityForResult().intent.getIntExtra("fragment_index", -1));
	}

	@Test
	public void theBarcodeScreenShowsTheGivenProduct() {
		// json_data carries a barcode lookup reply; the screen reads name, barcode and the price
		// interval from result.summary.
		DetailActvity barcode = start(new Intent(context, DetailActvity.class).putExtra("fragment_index", 21)
				.putExtra("json_data", "{\"error_code\":0,\"reason\":\"ok\",\"result\":{\"summary\":"
						+ "{\"name\":\"美素佳儿金装1段\",\"barcode\":\"8712045020154\",\"interval\":\"198-238\"}}}"));
		assertEquals("美素佳儿金装1段", ((TextView) barcode.findViewById(R.id.name)).getText().toString());
		assertEquals("8712045020154", ((TextView) barcode.findViewById(R.id.barcode)).getText().toString());
		// The price shows the interval with 元 added after it.
		assertEquals("198-238元", ((TextView) barcode.findViewById(R.id.price)).getText().toString());
	}
}
