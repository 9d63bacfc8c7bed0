/*
 * Opens the commodity detail screen, a DetailActvity with fragment_index 41 and an id extra, and
 * waits until its title is filled. The tests then check what the screen shows and which intents
 * its buttons start. Started intents are read from the shadow activity rather than followed; only
 * the buy link's web screen is built from its intent. Collecting depends on the login state that
 * Accounts.login changes between the two attempts.
 */
package com.pridato.niunaiand.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Commodity detail (idx 41): the server's item, its recommended items, collect and buy. */
public class CommodityDetailTest extends AppTestCase {

	static DetailActvity open(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActvity.class);
		intent.putExtra("fragment_index", 41);
		intent.putExtra("title", "商品详情");
		intent.putExtra("id", id);
		final DetailActvity activity = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		// The detail is filled after setup, so the helper returns only once detail_commodity_title
		// has text.
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				TextView title = (TextView) activity.findViewById(R.id.detail_commodity_title);
				return title != null && title.getText().length() > 0;
			}
		});
		return activity;
	}

	static String text(DetailActvity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheItemAndOpensARecommendedOne() {
		DetailActvity detail = open("1");
		assertEquals("美素佳儿金装婴儿配方奶粉1段900g", text(detail, R.id.detail_commodity_title));
		assertEquals("￥73.9", text(detail, R.id.detail_commodity_price));
		assertEquals("母婴 正品 奶粉", text(detail, R.id.detail_tabs_text));
		assertEquals("小编推荐：美素佳儿金装婴儿配方奶粉1段900g", text(detail, R.id.detail_tabs_recommend_text));
		assertEquals("评论(2)", text(detail, R.id.ui_detail_comments_count));

		// The first page lists items of the same category, the most sold first; a tap opens its detail.
		runFor(100);
		GridView grid = (GridView) detail.findViewById(R.id.layout_grid);
		// Six recommended items; the first cell holds the top one, whose id is 7.
		assertEquals(6, grid.getAdapter().getCount());
		View cell = grid.getChildAt(0);
		assertEquals("君乐宝乐纯幼儿奶粉3段800g", ((TextView) cell.findViewById(R.id.txt01)).getText().toString());
		cell.findViewById(R.id.touch_feedback_image).performClick();
		Intent next = shadowOf(detail).getNextStartedActivity();
		// The tap opens another detail screen (index 41) for the recommended item's id.
		assertEquals(41, next.getIntExtra("fragment_index", 0));
		assertEquals("7", next.getStringExtra("id"));
	}

	@Test
	public void collectAsksToLogInThenTheServerKeepsTheLike() {
		DetailActvity detail = open("2");
		detail.findViewById(R.id.ui_detail_favorite_layout).performClick();
		// While logged out, collecting starts the login screen (index 4).
		assertEquals(4, shadowOf(detail).getNextStartedActivity().getIntExtra("fragment_index", 0));

		Accounts.login(RuntimeEnvironment.getApplication(), "xiaoming", "123456");
		// After logging in, a new detail screen is opened before collect is clicked.
		open("2").findViewById(R.id.ui_detail_favorite_layout).performClick();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return "收藏成功^_^增加 5积分".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		// A later read of the item shows it collected.
		ImageView icon = (ImageView) open("2").findViewById(R.id.ui_detail_favorite_icon);
		// The shadow drawable records which resource created it, so this checks that the freshly
		// opened screen uses the selected icon.
		assertEquals(R.drawable.navi_collect_image_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void buyOpensTheShopLinkInTheInAppWebView() {
		DetailActvity detail = open("3");
		detail.findViewById(R.id.ui_detail_commodity_buy_button).performClick();
		Intent buy = shadowOf(detail).getNextStartedActivity();
		// Buy starts the web screen (index 2) titled 在线购买.
		assertEquals(2, buy.getIntExtra("fragment_index", 0));
		assertEquals("在线购买", buy.getStringExtra("title"));
		DetailActvity web = Robolectric.buildActivity(DetailActvity.class, buy).setup().get();
		WebView page = (WebView) web.findViewById(R.id.webView);
		assertEquals("http://www.goods.example/Home/Detail/3", shadowOf(page).getLastLoadedUrl());
	}
}
