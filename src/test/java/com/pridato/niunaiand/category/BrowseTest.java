/*
 * Exercises the browsing screens of MainActivity and DetailActvity against the stub server. There,
 * the 奶粉 category and the 奶粉 keyword each match 22 commodities, served as pages of 20. Every wait
 * goes through runUntil, which calls runFor(100) before each check so that replies and posted UI
 * work get a chance to arrive. Views are inspected in three ways: collecting the text of every
 * visible TextView under a root, counting adapter items, or finding the loaded commodity grid
 * among the support fragments. Started intents are read from the shadow activity and opened as new
 * DetailActvity screens.
 */
package com.pridato.niunaiand.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.category.ui.CategoryPagerAdapter;
import com.pridato.niunaiand.commodity.CommodityFragment;
import com.pridato.niunaiand.commodity.CommodityListFragment;
import com.pridato.niunaiand.net.CachedRequest;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Browsing: the category pages of the first tab, the category screen, search, banners, the web view. */
public class BrowseTest extends AppTestCase {

	/**
	 * Wraps a condition so that every poll first calls runFor(100); an exception from the
	 * condition passes out of call() to waitUntil.
	 */
	static void runUntil(final Callable<Boolean> condition) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				runFor(100);
				return condition.call();
			}
		});
	}

	/**
	 * Collects, depth first, the text of every visible TextView (EditTexts included) into the
	 * given list, which is also returned. A null view, or one that is not VISIBLE, adds nothing
	 * and its children are skipped, so text inside a GONE or INVISIBLE container never counts; the
	 * order follows child order.
	 */
	static List<String> texts(View v, List<String> into) {
		if (v != null && v.getVisibility() == View.VISIBLE) {
			if (v instanceof TextView) {
				into.add(((TextView) v).getText().toString());
			}
			for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), into);
			}
		}
		return into;
	}

	/**
	 * Recollects all visible text on every poll and holds only once each wanted string is present.
	 * Extra text does not matter, so proving something is absent takes a separate check, as the
	 * tests do with assertFalse.
	 */
	static void waitForTexts(final View root, final String... wanted) {
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				List<String> shown = texts(root, new ArrayList<String>());
				for (String w : wanted) {
					if (!shown.contains(w)) {
						return false;
					}
				}
				return true;
			}
		});
	}

	static View screen(FragmentActivity activity) {
		return activity.getWindow().getDecorView();
	}

	static DetailActvity open(Intent intent) {
		return Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
	}

	static DetailActvity open(int index) {
		return open(new Intent(RuntimeEnvironment.getApplication(), DetailActvity.class).putExtra("fragment_index", index));
	}

	/**
	 * Waits for an exact count, so with a 22-item list it tells the first page of 20 apart from
	 * both pages together.
	 */
	static void waitForItems(final RecyclerView list, final int count) {
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The adapter can still be null before the screen attaches one, so it is checked
				// before counting.
				return list.getAdapter() != null && list.getAdapter().getItemCount() == count;
			}
		});
	}

	/** Selects the first tab's second category page (奶粉, 22 commodities) and waits for its first 20. */
	static CommodityListFragment secondCategoryPage(MainActivity main) {
		// Waiting for the 奶粉 text first ensures the tabs exist before index 1 is selected.
		waitForTexts(screen(main), "奶粉");
		main.getBottomTabLayout().getTabAt(1).select();
		ViewPager pager = (ViewPager) main.findViewById(R.id.viewpager);
		// The page comes from the pager adapter, so its view may not exist yet; the poll below
		// waits for the view and its RecyclerView.
		final CommodityListFragment page = (CommodityListFragment) ((CategoryPagerAdapter) pager.getAdapter()).getItem(1);
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return page.getView() != null && page.getView().findViewById(R.id.tab_recyclerview) != null;
			}
		});
		waitForItems((RecyclerView) page.getView().findViewById(R.id.tab_recyclerview), 20);
		return page;
	}

	@Test
	public void secondCategoryTabListsThatCategorysCommodities() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		CommodityListFragment page = secondCategoryPage(main);
		waitForTexts(page.getView(), "君乐宝乐纯幼儿奶粉3段800g", "￥262.6");
		assertFalse(texts(page.getView(), new ArrayList<String>()).contains("宝宝金水驱蚊花露水"));
	}

	@Test
	public void endOfTheListAppendsTheNextPage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		CommodityListFragment page = secondCategoryPage(main);
		RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.tab_recyclerview);
		// Scrolling far past the end reaches the last row, which loads the second page: 20 plus
		// the 2 remaining gives 22.
		list.scrollBy(0, 100000);
		waitForItems(list, 22);
		// A second scroll brings the appended rows into view so their texts are laid out.
		list.scrollBy(0, 100000);
		waitForTexts(list, "合生元派星幼儿奶粉3段800g");
	}

	@Test
	public void pullingDownReloadsTheFirstPage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		CommodityListFragment page = secondCategoryPage(main);
		RecyclerView list = (RecyclerView) page.getView().findViewById(R.id.tab_recyclerview);
		list.scrollBy(0, 100000);
		waitForItems(list, 22);
		// Refreshing replaces the list with the first page again, so the count falls from 22 back
		// to 20 instead of growing.
		page.onRefresh();
		waitForItems(list, 20);
		// The first item's text is laid out only once the list is back at the top.
		list.scrollToPosition(0);
		waitForTexts(list, "君乐宝乐纯幼儿奶粉3段800g");
	}

	@Test
	public void categoryScreenShowsTheCategoriesAndACellOpensItsList() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitForTexts(screen(main), "奶粉");
		main.findViewById(R.id.toolbar_menu).performClick();
		DetailActvity categories = open(shadowOf(main).getNextStartedActivity());
		waitForTexts(screen(categories), "首页", "奶粉", "辅食", "用品", "洗护");
		// This screen hides the age row.
		assertEquals(View.GONE, categories.findViewById(R.id.age_rl).getVisibility());

		GridView grid = (GridView) categories.findViewById(R.id.category_grid);
		// The third cell (index 2) is the 辅食 category, as the title of the opened list shows.
		grid.getChildAt(2).findViewById(R.id.clickView).performClick();
		DetailActvity list = open(shadowOf(categories).getNextStartedActivity());
		waitForTexts(screen(list), "辅食", "英氏多乐能婴儿鳕鱼肠", "禾泱泱宝宝米饼50g");
		// The opened list holds only that category, so a 奶粉 item must not appear.
		assertFalse(texts(screen(list), new ArrayList<String>()).contains("君乐宝乐纯幼儿奶粉3段800g"));
	}

	@Test
	public void searchingAKeywordListsOnlyTheMatchingCommodities() {
		DetailActvity categories = open(23);
		EditText keyword = (EditText) categories.findViewById(R.id.toolbar_search_edt);
		keyword.setText("奶瓶");
		// Typed text makes the right-hand button visible; the empty-keyword test shows that this
		// button clears the field and hides again.
		assertEquals(View.VISIBLE, categories.findViewById(R.id.toolbar_right_button).getVisibility());
		// toolbar_menu_text starts the search, which opens the results in a new screen.
		categories.findViewById(R.id.toolbar_menu_text).performClick();
		DetailActvity results = open(shadowOf(categories).getNextStartedActivity());
		waitForTexts(screen(results), "搜索结果", "贝亲宽口径玻璃奶瓶240ml", "世喜新生儿奶瓶160ml");
		// Exactly two commodities match this keyword.
		waitForItems((RecyclerView) results.findViewById(R.id.tab_recyclerview), 2);
	}

	@Test
	public void searchResultsPageToEveryHitOnce() {
		DetailActvity categories = open(23);
		((EditText) categories.findViewById(R.id.toolbar_search_edt)).setText("奶粉");
		categories.findViewById(R.id.toolbar_menu_text).performClick();
		DetailActvity results = open(shadowOf(categories).getNextStartedActivity());
		RecyclerView list = (RecyclerView) results.findViewById(R.id.tab_recyclerview);
		waitForItems(list, 20);
		list.scrollBy(0, 100000);
		// An exact 22 after reaching the end also shows that no page was appended twice.
		waitForItems(list, 22);

		// The search screen's grid pages the same way.
		final DetailActvity search = open(7);
		((EditText) search.findViewById(R.id.toolbar_search_edt)).setText("奶粉");
		search.findViewById(R.id.toolbar_right_button).performClick();
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The check assumes getCount includes one row of cells beyond the items, so
				// getCount minus getNumColumns gives the item count: with 2 columns, 20 loaded
				// items read as 22.
				return grid(search) != null && grid(search).getCount() - grid(search).getNumColumns() == 20;
			}
		});
		// Selecting the last cell scrolls the grid to its end, which loads the second page.
		grid(search).setSelection(grid(search).getCount() - 1);
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return grid(search).getCount() - grid(search).getNumColumns() == 22;
			}
		});
	}

	@Test
	public void anEmptyKeywordIsRefused() {
		DetailActvity categories = open(23);
		EditText keyword = (EditText) categories.findViewById(R.id.toolbar_search_edt);
		keyword.setText("奶瓶");
		categories.findViewById(R.id.toolbar_right_button).performClick();
		// The right-hand button empties the field, and with no text left it hides itself.
		assertEquals("", keyword.getText().toString());
		assertEquals(View.GONE, categories.findViewById(R.id.toolbar_right_button).getVisibility());
		categories.findViewById(R.id.toolbar_menu_text).performClick();
		// An empty keyword gives a toast, and no activity is started.
		assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(categories).getNextStartedActivity());
	}

	/**
	 * Searches the pages the pager has currently attached for the one whose image is tagged with
	 * the picture URL, and returns its effect overlay, the view that takes the click. A page the
	 * pager has not created is not found and raises an AssertionError, so the pager must first be
	 * moved near that banner.
	 */
	static View bannerPage(ViewPager banners, String picture) {
		for (int i = 0; i < banners.getChildCount(); i++) {
			View page = banners.getChildAt(i);
			if (picture.equals(page.findViewById(R.id.viewpager_item_imageview).getTag())) {
				return page.findViewById(R.id.viewpager_item_imageview_effect);
			}
		}
		throw new AssertionError("no banner " + picture);
	}

	@Test
	public void aBannerOpensItsCommoditiesOrItsWebPage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waiting for a home-page commodity name gives the home data time to load before the
		// banners are searched.
		waitForTexts(screen(main), "宝宝金水驱蚊花露水");
		ViewPager banners = (ViewPager) main.findViewById(R.id.slider_pager);
		bannerPage(banners, "http://www.appsite.example/upload/banner_1.png").performClick();
		// The first banner opens a commodity list titled 奶粉节, which pages from 20 to 22 items like
		// the category lists.
		DetailActvity topic = open(shadowOf(main).getNextStartedActivity());
		waitForTexts(screen(topic), "奶粉节", "美素佳儿金装婴儿配方奶粉1段900g");
		RecyclerView list = (RecyclerView) topic.findViewById(R.id.tab_recyclerview);
		waitForItems(list, 20);
		list.scrollBy(0, 100000);
		waitForItems(list, 22);

		banners.setCurrentItem(2);
		// Moving to the third banner and running 500 lets the pager create that page so bannerPage
		// can find it.
		runFor(500);
		bannerPage(banners, "http://www.appsite.example/upload/banner_3.png").performClick();
		DetailActvity web = open(shadowOf(main).getNextStartedActivity());
		WebView page = (WebView) web.findViewById(R.id.webView);
		// The third banner opens its goods page in the in-app web view instead of a list.
		assertEquals("http://www.goods.example/Home/Detail/3", shadowOf(page).getLastLoadedUrl());

		// Back goes back in the page after a link was followed (the page's history), then closes the screen.
		shadowOf(page).pushEntryToHistory("http://www.goods.example/Home/Detail/3");
		// With entries 3 and 5 in the history, the first back press returns to 3; the second, with
		// nothing left to go back to, finishes the screen.
		shadowOf(page).pushEntryToHistory("http://www.goods.example/Home/Detail/5");
		pressBack(web);
		assertEquals("http://www.goods.example/Home/Detail/3", page.getUrl());
		assertFalse(web.isFinishing());
		pressBack(web);
		assertTrue(web.isFinishing());
	}

	static void pressBack(DetailActvity activity) {
		// Key down followed by key up makes a full press, as a real back key delivers it.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void olderCategoryScreenShowsCategoryTabsWithTheCommodityGrid() {
		// The controller is kept so that this screen can be paused, stopped and destroyed later in
		// the test.
		ActivityController<DetailActvity> closed = Robolectric.buildActivity(DetailActvity.class,
				new Intent(RuntimeEnvironment.getApplication(), DetailActvity.class).putExtra("fragment_index", 3)).setup();
		final DetailActvity tabs = closed.get();
		waitForTexts(screen(tabs), "首页", "奶粉", "洗护");
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return grid(tabs) != null;
			}
		});
		// The tab titles and the grid's first items must both show on this one screen.
		waitForTexts(grid(tabs), "君乐宝乐纯幼儿奶粉3段800g", "飞鹤星飞帆幼儿奶粉3段700g");

		// A closed screen leaves the replies to the one opened after it.
		closed.pause().stop().destroy();
		// With the first screen destroyed, the error toast polled for below can only come from the
		// newly opened one, whose getitemlistbycate request meets the reply set up by
		// StubServer.failNext.
		StubServer.failNext("getitemlistbycate", "{\"item\":\"x\"}");
		open(3);
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return CachedRequest.appErrorMsg.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	/** The category grid (CommodityFragment) that has loaded its commodities. */
	static GridView grid(FragmentActivity activity) {
		// Returns the grid of the first CommodityFragment that has a view and whose grid has an
		// adapter, or null otherwise, so callers poll until the result is non-null.
		for (Fragment f : fragments(activity.getSupportFragmentManager())) {
			if (f instanceof CommodityFragment && f.getView() != null) {
				GridView grid = (GridView) f.getView().findViewById(R.id.pull_refresh_gridview);
				if (grid != null && grid.getAdapter() != null) {
					return grid;
				}
			}
		}
		return null;
	}

	@Test
	public void searchScreenShowsTheMatchesOfTheTypedKeyword() {
		final DetailActvity search = open(7);
		EditText keyword = (EditText) search.findViewById(R.id.toolbar_search_edt);
		keyword.setText("爱他美 3段");
		runFor(100);
		// After layout, the keyword field must be wide enough for the whole typed text.
		assertTrue(keyword.getWidth() > keyword.getPaint().measureText("爱他美 3段"));
		search.findViewById(R.id.toolbar_right_button).performClick();
		runUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return grid(search) != null;
			}
		});
		waitForTexts(grid(search), "爱他美幼儿配方奶粉3段800g", "爱他美卓萃幼儿奶粉3段900g");
		GridView grid = grid(search);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			// Only the commodityTitle views of the grid's cells are collected, and texts skips
			// hidden ones, so the count is the number of commodities shown, not all text in the
			// cells.
			texts(grid.getChildAt(i).findViewById(R.id.commodityTitle), titles);
		}
		assertEquals(2, titles.size());
	}
}
