/*
 * Opens the older commodity screen, a DetailActvity with fragment_index 5, an item id and an image
 * url built from that id, and waits until the recommend-rate text is filled. The test reads the
 * item's texts, logs in through Accounts, opens the vote panel, votes that the item is worth it
 * and reopens the item to read the new rate.
 */
package com.pridato.niunaiand.detail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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

/** The older commodity screen (idx 5): the item with its recommend rate, and the worth-it vote. */
public class ProductDetailTest extends AppTestCase {

	static DetailActvity open(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActvity.class);
		intent.putExtra("fragment_index", 5);
		intent.putExtra("id", id);
		// The image url follows the id: id 1 gives goods_1.png.
		intent.putExtra("url", "http://www.appsite.example/upload/goods_" + id + ".png");
		final DetailActvity activity = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		// The helper returns only once txt_buy, the rate text, is non-empty.
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return rate(activity).length() > 0;
			}
		});
		return activity;
	}

	static String rate(DetailActvity activity) {
		return ((TextView) activity.findViewById(R.id.txt_buy)).getText().toString();
	}

	@Test
	public void theVoteChangesTheRecommendRateOnReload() {
		DetailActvity detail = open("1");
		assertEquals("美素佳儿金装婴儿配方奶粉1段900g", ((TextView) detail
				.findViewById(R.id.main_shangping_xiangping_layout_retry_median_item_supplierName)).getText().toString());
		assertEquals("￥73.9", ((TextView) detail
				.findViewById(R.id.main_shangping_xiangping_layout_retry_median_item_price)).getText().toString());
		assertEquals("评论(2)", ((TextView) detail.findViewById(R.id.main_shangping_xiangping_image_comment)).getText().toString());
		// 3 worth it, 1 not.
		assertEquals("推荐度75.0%", rate(detail));

		Accounts.login(RuntimeEnvironment.getApplication(), "xiaoming", "123456");
		// This button shows the vote panel, which must be VISIBLE before the vote is cast.
		detail.findViewById(R.id.pp_s_btn_shouzhang_panel).performClick();
		View panel = detail.findViewById(R.id.main_shangping_xiangping_shouzhang_panel);
		assertEquals(View.VISIBLE, panel.getVisibility());
		detail.findViewById(R.id.main_shangping_xiangping_layout_retry_layout).performClick();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return "感谢您的推荐^_^".equals(ShadowToast.getTextOfLatestToast());
			}
		});
		// One more worth-it vote makes 4 of 5, 80.0%; the rate is read from a newly opened screen,
		// so it reflects a fresh reply.
		assertEquals("推荐度80.0%", rate(open("1")));
	}
}
