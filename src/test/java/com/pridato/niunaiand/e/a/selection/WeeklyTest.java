/*
 * Robolectric tests of the weekly classes tab and the product grid it opens. tapClass starts
 * MainActivity, switches to the second bottom tab, waits for the class row with the given text,
 * taps it and returns the intent that was started; openGrid launches DetailActvity with that
 * intent and waits until the grid holds a given number of items. The tests then drive that grid
 * through the filter popup, paging, pull-to-refresh and the retry after a failed first load. The
 * helpers share no state and poll only through AppTestCase's waitUntil and runFor, which run the
 * main looper.
 */
package com.pridato.niunaiand.e.a.selection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** 精选: the weekly classes tab opens a class's product grid (idx 32), filtered, refreshed and paged. */
public class WeeklyTest extends AppTestCase {

	/** Taps the class row on the 精选 tab and returns the intent it starts. */
	static Intent tapClass(final String name) {
		// setup() runs create, start and resume, so the bottom tab strip is laid out and clickable
		// when it is read on the next line.
		final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The first child of tab_bottom holds the tab buttons; child 1 is the second tab, which
		// shows the weekly classes.
		ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_bottom)).getChildAt(0);
		strip.getChildAt(1).performClick();
		// A one-slot array lets the anonymous Callable hand the found row back out, since it can
		// only capture final locals.
		final View[] row = new View[1];
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The search is repeated on every poll because the row appears only after the
				// class list has loaded.
				row[0] = find(main.getWindow().getDecorView(), name);
				return row[0] != null;
			}
		});
		View frame = row[0];
		// Climbs from the matched text to its weekly_class_frame, because the click is taken by
		// the divider inside that frame, not by the text. This assumes the text sits inside such a
		// frame.
		while (frame.getId() != R.id.weekly_class_frame) {
			frame = (View) frame.getParent();
		}
		frame.findViewById(R.id.weekly_class_divider).performClick();
		// The intent is only recorded, not run; each test launches DetailActvity with it itself.
		return shadowOf(main).getNextStartedActivity();
	}

	/**
	 * Waits for an exact item count rather than a non-empty adapter, so a test sees one whole
	 * page, for example 6 for one class and 20 for another. The grid and its adapter are checked
	 * for null because both appear only once the fragment has loaded.
	 */
	static DetailActvity openGrid(Intent intent, final int count) {
		final DetailActvity detail = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				RecyclerView grid = grid(detail);
				return grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() == count;
			}
		});
		return detail;
	}

	static RecyclerView grid(DetailActvity detail) {
		return (RecyclerView) detail.findViewById(R.id.tab_recyclerview);
	}

	/**
	 * Unlike openGrid, this assumes the grid and its adapter already exist. runFor(100) advances
	 * the looper clock on each poll so delayed work, such as the next page or a reload, gets to
	 * run.
	 */
	static void waitForCount(final DetailActvity detail, final int count) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				runFor(100);
				return grid(detail).getAdapter().getItemCount() == count;
			}
		});
	}

	/**
	 * Depth-first search that returns the first match. A view that is not VISIBLE cuts off its
	 * whole subtree, so hidden views never match.
	 */
	static View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return v;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Reads only the cards that are laid out as children of the grid, not every adapter item, so
	 * contains() checks see just the cards on screen.
	 */
	static List<String> titles(DetailActvity detail) {
		RecyclerView grid = grid(detail);
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			out.add(((TextView) grid.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
		}
		return out;
	}

	@Test
	public void tappingAClassOpensItsGrid() {
		Intent intent = tapClass("辅食推荐");
		// The class row passes the fragment index, the class key and id, and the whole class list
		// (4 entries) on to the grid screen.
		assertEquals(32, intent.getIntExtra("fragment_index", 0));
		assertEquals("fushi", intent.getStringExtra("filterClassName"));
		assertEquals(3, intent.getIntExtra("filterClassId", 0));
		assertEquals(4, ((List<?>) intent.getBundleExtra("weeklyClassBundle").getSerializable("weeklyClassBeans")).size());

		DetailActvity detail = openGrid(intent, 6);
		assertTrue(titles(detail).contains("亨氏婴儿营养米粉400g"));
		View card = grid(detail).getChildAt(0);
		// The first card's price, sales count and postage label are checked as formatted text, not
		// as raw values.
		assertEquals("￥294.0", ((TextView) card.findViewById(R.id.item_price)).getText().toString());
		assertEquals("已售 1.1W", ((TextView) card.findViewById(R.id.item_sales)).getText().toString());
		assertEquals("包邮", ((TextView) card.findViewById(R.id.text_postage)).getText().toString());

		// A product opens its link in the browser.
		card.findViewById(R.id.view_divider).performClick();
		// The product link opens as an ACTION_VIEW intent, which is recorded rather than sent to a
		// browser.
		Intent browser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.goods.example/Home/Detail/8", browser.getDataString());
	}

	@Test
	public void theFilterReloadsTheGridWithTheChosenClass() {
		// This class fills a first page of 20 items, which is more than the 7 and 6 the filtered
		// classes return below.
		DetailActvity detail = openGrid(tapClass("奶粉特卖"), 20);
		View popup = detail.findViewById(R.id.rlt_popup);
		TextView filter = detail.getRightText();
		assertEquals("筛选", filter.getText().toString());
		// Tapping the right-hand title text opens the filter popup; runFor(100) lets its delayed
		// show run before a class is picked inside it.
		filter.performClick();
		assertEquals(View.VISIBLE, popup.getVisibility());
		runFor(100);
		find(popup, "宝宝洗护").performClick();
		// button_select_reset is the button that applies the choice: the popup closes and the grid
		// reloads with the 7 items of the chosen class.
		popup.findViewById(R.id.button_select_reset).performClick();
		assertEquals(View.GONE, popup.getVisibility());
		waitForCount(detail, 7);
		assertTrue(titles(detail).contains("强生婴儿沐浴露300ml"));
		// Items of the first class must be gone, which shows that the reload replaced the grid's
		// contents instead of appending to them.
		assertFalse(titles(detail).contains("美素佳儿金装婴儿配方奶粉1段900g"));

		// The preset picks the fourth class.
		filter.performClick();
		// The preset button chooses a class and the same reset button applies it, after which the
		// grid holds 6 items.
		popup.findViewById(R.id.button_select_prefer).performClick();
		popup.findViewById(R.id.button_select_reset).performClick();
		waitForCount(detail, 6);
		assertTrue(titles(detail).contains("贝亲宽口径玻璃奶瓶240ml"));
	}

	@Test
	public void theEndOfTheGridLoadsTheNextPageAndPullingDownReloads() {
		DetailActvity detail = openGrid(tapClass("奶粉特卖"), 20);
		// A scroll far past the end reaches the last card, which loads the next page: 20 items
		// become 22.
		grid(detail).scrollBy(0, 100000);
		waitForCount(detail, 22);

		grid(detail).scrollToPosition(0);
		final SwipeRefreshLayout spinner = (SwipeRefreshLayout) detail.findViewById(R.id.swipe_container);
		// The grid is scrolled back to the top, and the test waits until any refresh still running
		// has ended before it starts a new one.
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				runFor(100);
				return !spinner.isRefreshing();
			}
		});
		// Pulling the grid down calls the fragment's onRefresh (SwipeRefreshLayout's listener).
		for (Object f : detail.getSupportFragmentManager().getFragments()) {
			// Calls onRefresh directly on each WeeklyFragment; the count falling back from 22 to
			// 20 shows that the refresh reloads the first page instead of keeping the second.
			if (f instanceof WeeklyFragment) {
				((WeeklyFragment) f).onRefresh();
			}
		}
		waitForCount(detail, 20);
	}

	@Test
	public void aFailedFirstLoadShowsTheRetryWhichReloads() {
		Intent intent = tapClass("宝宝洗护");
		// The failure is armed before the activity is built, so the first zhuanti request made
		// while loading the grid receives the given reply.
		StubServer.failNext("zhuanti", "{\"item\":\"x\"}");
		final DetailActvity detail = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The retry text is searched from the decor view because it sits in the error
				// layout, outside the grid.
				return find(detail.getWindow().getDecorView(), "点我重试") != null;
			}
		});
		((View) find(detail.getWindow().getDecorView(), "点我重试").getParent()).performClick();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				runFor(100);
				// The retried load fills the grid with the 7 items of this class.
				return grid(detail) != null && grid(detail).getAdapter() != null && grid(detail).getAdapter().getItemCount() == 7;
			}
		});
	}
}
