/*
 * Covers the app's start and main screens, with the main looper's clock run by hand: the launcher
 * through the guide to MainActivity, each of the four tabs, failures that show retry or error
 * messages, recreation, the footer's scroll behaviour, the screen host DetailActvity, push
 * messages and the double back that quits. The static helpers also serve AppStart: runUntil
 * advances the clock between checks, frame draws the window so pagers settle, and waitForTexts
 * polls the visible text tree until all wanted texts appear.
 */
package com.pridato.niunaiand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.pridato.main.layout.DeviceUtil;
import com.pridato.main.utils.common.GuideUtils;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.activity.LauncherActivity;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.activity.NavigationActivity;
import com.pridato.niunaiand.activity.ShowNoticeActivity;
import com.pridato.niunaiand.category.ui.HomeFragment;
import com.pridato.niunaiand.controller.MessageController;
import com.pridato.niunaiand.mytry.TryDetailTest;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** The start of the program: splash, guide, the main window's four tabs, the host of the other screens, push. */
public class StartTest extends AppTestCase {

	private final Application app = RuntimeEnvironment.getApplication();

	/** Runs the main looper's clock on until the condition holds (splash and animations are timed). */
	static void runUntil(final Callable<Boolean> condition) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				// Each poll moves the clock on by 100 before checking, so posted and delayed work
				// runs between checks and the condition is first tested only after time has
				// passed.
				runFor(100);
				return condition.call();
			}
		});
	}

	/** Draws the screen once, as a display frame would (a pager settles while drawn; needs native graphics). */
	static void frame(Activity activity) {
		View decor = activity.getWindow().getDecorView();
		// The bitmap is thrown away; only the drawing pass matters.
		decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** Draws frames until the guide's last page has settled and shows its start button. */
	static View startButtonShows(final NavigationActivity guide) {
		final View start = guide.findViewById(R.id.btn_navi_start);
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				frame(guide);
				// Checked after every drawn frame, so the loop ends on the first frame that shows
				// the button.
				return start.getVisibility() == View.VISIBLE;
			}
		});
		return start;
	}

	static void texts(View v, List<String> into) {
		// A view that is not VISIBLE is skipped with its whole subtree, so texts inside hidden
		// containers are never collected.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView) {
			// The whole text is added as one string, and waitForTexts matches it exactly, so a
			// wanted text must equal a TextView's entire text.
			into.add(((TextView) v).getText().toString());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), into);
			}
		}
	}

	/** Waits until every text is shown on the activity's screen. */
	static void waitForTexts(final Activity activity, final String... wanted) {
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				List<String> shown = new ArrayList<String>();
				texts(activity.getWindow().getDecorView(), shown);
				for (String w : wanted) {
					// Any missing text fails this poll; an empty wanted list passes at once.
					if (!shown.contains(w)) {
						return false;
					}
				}
				return true;
			}
		});
	}

	static Intent launchUntilNext(final Activity launcher) {
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// peek leaves the intent queued while polling.
				return shadowOf(launcher).peekNextStartedActivity() != null;
			}
		});
		// get removes the intent, so later peeks see only screens started after this one.
		return shadowOf(launcher).getNextStartedActivity();
	}

	static ActivityController<LauncherActivity> startLauncher() {
		ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
		// The focus callback is called directly after setup, so every test that starts the
		// launcher runs its focus-gained path.
		launcher.get().onWindowFocusChanged(true);
		return launcher;
	}

	static MainActivity startMainOnTab(int position) {
		// A fresh MainActivity is built and the strip's child at position is clicked, 0 being the
		// first tab.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom)).getChildAt(0);
		strip.getChildAt(position).performClick();
		return main;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void firstRunGoesThroughTheGuideAndLaterStraightToMain() {
		LauncherActivity launcher = startLauncher().get();
		Intent next = launchUntilNext(launcher);
		assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
		// The launcher finishes itself once it has started the next screen.
		assertTrue(launcher.isFinishing());

		NavigationActivity guide = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.pager);
		// The guide has three pages; index 2 is the last one, where the start button appears.
		assertEquals(3, pager.getAdapter().getCount());
		pager.setCurrentItem(2);
		startButtonShows(guide).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		// Passing the guide is recorded, so the second launch below skips it and goes straight to
		// MainActivity.
		assertTrue(GuideUtils.isGuideShown(app));

		LauncherActivity again = startLauncher().get();
		assertEquals(MainActivity.class.getName(), launchUntilNext(again).getComponent().getClassName());
	}

	@Test
	public void backOnTheSplashOpensNoScreenAfterwards() {
		ActivityController<LauncherActivity> controller = startLauncher();
		final LauncherActivity launcher = controller.get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Waits until the server address is stored under server_url, so back is pressed
				// after the launcher's first request has finished.
				return app.getSharedPreferences("api_config", 0).contains("server_url");
			}
		});
		launcher.onBackPressed();
		controller.pause().stop().destroy();
		// The clock runs on by 10000 after destruction, and no delayed step may start a screen in
		// that time.
		runFor(10000);
		assertNull(shadowOf(launcher).peekNextStartedActivity());
	}

	@Test
	public void serverUrlFailureShowsTheMessageAndOkClosesTheApp() {
		// The next request whose path matches appapi gets an unusable body, so the launcher cannot
		// obtain the server address.
		StubServer.failNext("appapi", "{\"Data\":\"x\"}");
		final LauncherActivity launcher = startLauncher().get();
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return ShadowDialog.getLatestDialog() != null;
			}
		});
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		TextView message = (TextView) dialog.findViewById(android.R.id.message);
		// Only the ending of the message is checked.
		assertTrue(message.getText().toString().endsWith("请稍后再试！"));
		// Pressing OK must finish the launcher.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		runFor(100);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void firstTabShowsCategoriesBannersAndCommodities() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Texts of the first tab after its data has loaded, the price included.
		waitForTexts(main, "首页", "奶粉", "洗护", "宝宝金水驱蚊花露水", "￥63.7");
		ViewPager banners = (ViewPager) main.findViewById(R.id.slider_pager);
		assertEquals(3, banners.getAdapter().getCount());
	}

	@Test
	public void aFailedRefreshOfTheFirstTabLeavesTheNextPageToAppend() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitForTexts(main, "宝宝金水驱蚊花露水");
		final RecyclerView grid = (RecyclerView) main.findViewById(R.id.tab_recyclerview);
		// The item count before the failing refresh is the base for the append check below.
		final int shown = grid.getAdapter().getItemCount();
		// The next category item list request fails with a bad body.
		StubServer.failNext("getitemlistbycate", "{\"item\":\"x\"}");
		for (android.support.v4.app.Fragment f : fragments(main.getSupportFragmentManager())) {
			// The refresh is called directly on each HomeFragment found.
			if (f instanceof HomeFragment) {
				((HomeFragment) f).onRefresh();
			}
		}
		final SwipeRefreshLayout spinner = (SwipeRefreshLayout) main.findViewById(R.id.swipe_container);
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return !spinner.isRefreshing();
			}
		});
		// Scrolling far past the end asks for the next page, which turns the spinner on again.
		grid.scrollBy(0, 100000);
		assertTrue(spinner.isRefreshing());
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return !spinner.isRefreshing();
			}
		});
		// Exactly one page of 20 items is appended to the rows shown before, so the failed refresh
		// neither cleared the list nor moved past the next page.
		assertEquals(shown + 20, grid.getAdapter().getItemCount());
	}

	@Test
	public void trialsWhoseBannersFailShowTheRetryWhichReloads() {
		// The trial tab's banner request fails, so its retry text appears.
		StubServer.failNext("/trial/sliders", "{\"Data\":\"x\"}");
		MainActivity main = startMainOnTab(2);
		// The click goes to the retry text's parent view, and the trial list must then load.
		waitForTexts(main, "点我重试");
		((View) TryDetailTest.findText(main.getWindow().getDecorView(), "点我重试").getParent()).performClick();
		waitForTexts(main, "美素佳儿金装1段试用装");
	}

	@Test
	public void secondTabShowsTheWeeklyClasses() {
		MainActivity main = startMainOnTab(1);
		waitForTexts(main, "精选", "奶粉特卖", "宝宝洗护");
	}

	@Test
	public void thirdTabShowsTheTrials() {
		MainActivity main = startMainOnTab(2);
		waitForTexts(main, "福利", "美素佳儿金装1段试用装", "好奇心钻装纸尿裤试用");
		ViewPager slider = (ViewPager) main.findViewById(R.id.promo_slider);
		// The trial tab's slider has two pages.
		assertEquals(2, slider.getAdapter().getCount());
	}

	@Test
	public void fourthTabShowsTheLoginPromptThenTheUsersHeader() {
		MainActivity main = startMainOnTab(3);
		waitForTexts(main, "我的", "点击登录，享受更多福利", "我的收藏");

		// Logs in by sending the login request straight to the shared controller instead of
		// through a screen.
		MessageController.getInstance().sendToInbox(4, 4008, ApiRequests.login(app, "xiaoming", "123456"));
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return DeviceUtil.isLoggedIn(app);
			}
		});
		ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom)).getChildAt(0);
		// Switching to the first tab and back makes the profile tab show again, now with the
		// logged-in header.
		strip.getChildAt(0).performClick();
		strip.getChildAt(3).performClick();
		waitForTexts(main, "xiaoming", "120");
		// Once logged in, the login prompt is gone.
		assertEquals(View.GONE, main.findViewById(R.id.login_prompt).getVisibility());
	}

	@Test
	public void mainRestoresItsTabsAfterRecreation() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		waitForTexts(controller.get(), "宝宝金水驱蚊花露水");
		// recreate destroys the activity and rebuilds it from its saved state.
		controller.recreate();
		MainActivity main = controller.get();
		waitForTexts(main, "9块9", "首页", "宝宝金水驱蚊花露水");
		int tabFragments = 0;
		for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
			// Exactly one tab fragment after recreation means the restored one was not joined by a
			// new copy.
			tabFragments += f instanceof com.pridato.niunaiand.category.ui.CategoryTabsFragment ? 1 : 0;
		}
		assertEquals(1, tabFragments);
	}

	@Test
	public void footerHidesScrollingDownAndReturnsScrollingUp() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitForTexts(main, "宝宝金水驱蚊花露水");
		CoordinatorLayout coordinator = (CoordinatorLayout) main.findViewById(R.id.main_content).getParent();
		View footer = main.findViewById(R.id.tab_bottom);
		View list = main.findViewById(R.id.tab_recyclerview);
		int[] consumed = new int[2];
		// Starts a vertical nested scroll from the list by hand, as a drag on the list would.
		coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL);
		// Scrolls down by one pixel more than the screen height; the footer must be hidden once
		// 500 of clock have passed.
		coordinator.onNestedPreScroll(list, 0, ProjectConfig.screenHeight + 1, consumed);
		runFor(500);
		assertEquals(View.INVISIBLE, footer.getVisibility());
		// A small upward scroll of 10 brings the footer back.
		coordinator.onNestedPreScroll(list, 0, -10, consumed);
		runFor(500);
		assertEquals(View.VISIBLE, footer.getVisibility());
	}

	@Test
	public void detailHostShowsTheIndexedScreenUnderItsTitleAndTheArrowCloses() {
		// fragment_index chooses the screen the host shows and title its title; this index must
		// lead to a screen listing the given trial.
		Intent intent = new Intent(app, DetailActvity.class).putExtra("fragment_index", 39).putExtra("title", "福利");
		DetailActvity detail = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		waitForTexts(detail, "福利", "好奇心钻装纸尿裤试用");
		MenuItem home = new RoboMenuItem(android.R.id.home);
		// The arrow is delivered as a selection of the home menu item.
		detail.onOptionsItemSelected(home);
		assertTrue(detail.isFinishing());
		// Closing by the arrow sets no result.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(detail).getResultCode());
	}

	@Test
	public void pushMessageShowsAsToastInMain() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// deliverMessage reports true once the message is handed over; MainActivity is built first
		// so a screen is there to show it.
		assertTrue(JPushInterface.deliverMessage(app, "今日特价", "{\"id\":1}"));
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return ShadowToast.getTextOfLatestToast() != null;
			}
		});
		// The toast lists message and extras, each on its own line.
		assertEquals("message : 今日特价\nextras : {\"id\":1}\n", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openedNotificationOpensShowNotice() {
		// The opened notification starts ShowNoticeActivity from the application context, so the
		// started intent is read from the application's shadow.
		assertTrue(JPushInterface.openNotification(app, "试用开始", "新一期免费试用上线"));
		runFor(100);
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(ShowNoticeActivity.class.getName(), opened.getComponent().getClassName());
		ShowNoticeActivity notice = Robolectric.buildActivity(ShowNoticeActivity.class, opened).setup().get();
		List<String> shown = new ArrayList<String>();
		texts(notice.getWindow().getDecorView(), shown);
		// Title and content are joined in one text view.
		assertTrue(shown.contains("Title : 试用开始  Content : 新一期免费试用上线"));
	}

	@Test
	public void backPressedTwiceQuits() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The first back press only shows a warning.
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		// Starts at -1 so a recorded 0 proves that exit was called with status 0.
		final int[] exit = { -1 };
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				// Records the status and throws, so the test JVM keeps running instead of exiting.
				exit[0] = status;
				throw new SecurityException("exit");
			}
		});
		try {
			main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		} catch (SecurityException e) {
			// System.exit was called
		} finally {
			// Restored in finally so later tests run without this manager.
			System.setSecurityManager(before);
		}
		assertEquals(0, exit[0]);
	}
}
