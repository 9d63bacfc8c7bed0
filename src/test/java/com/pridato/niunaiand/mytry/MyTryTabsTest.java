package com.pridato.niunaiand.mytry;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** My trials (idx 28): the user's applications under 申请中 / 已通过 / 未通过. */
public class MyTryTabsTest extends AppTestCase {

	private DetailActvity activity;

	@Test
	public void listsTheApplicationsUnderTheirTab() {
		Accounts.login(RuntimeEnvironment.getApplication(), "xiaoming", "123456");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActvity.class);
		intent.putExtra("fragment_index", 28);
		activity = Robolectric.buildActivity(DetailActvity.class, intent).setup().visible().get();

		assertEquals("[好奇心钻装纸尿裤试用: 申请审核中，请耐心等待！]", rows(0).toString());
		int pending = list(0).getAdapter().getCount();
		assertEquals("[贝亲奶瓶试用, 美素佳儿金装1段试用装]", rows(1).toString());
		// The third tab loads once the pager settles on it.
		TryDetailTest.findText(activity.findViewById(R.id.scrollbar_viewpager_HScrollView), "未通过").performClick();
		assertEquals("[亨氏营养米粉试用: 很抱歉，该商品申请人数过多，请再接再厉]", rows(2).toString());
		// The first tab keeps only its own applications once the third has loaded.
		assertEquals(pending, list(0).getAdapter().getCount());

		// A row opens the trial's detail.
		list(1).getChildAt(0).findViewById(R.id.native_click).performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(31, detail.getIntExtra("fragment_index", -1));
		assertEquals("d4000000-0000-0000-0000-000000000004", detail.getStringExtra("Guid"));
	}

	/** The list of the tab's page, once its rows are shown. */
	private ListView list(final int tab) {
		final ListView[] found = new ListView[1];
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Frames are drawn as on a device, so the pager's smooth scroll to a tapped tab settles.
				runFor(100);
				View decor = activity.getWindow().getDecorView();
				decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
				for (Fragment f : fragments(activity.getSupportFragmentManager())) {
					View view = f.getView();
					ListView list = view == null ? null : (ListView) view.findViewById(R.id.pull_refresh_list);
					if (list == null || list.getChildCount() == 0) {
						continue;
					}
					String tip = text(list.getChildAt(0), R.id.endtime_tv);
					if (tab == 1 ? f instanceof MyTryPassedFragment
							: f instanceof MyTryListFragment && tip.startsWith(tab == 0 ? "申请审核中" : "很抱歉")) {
						found[0] = list;
						return true;
					}
				}
				return false;
			}
		});
		return found[0];
	}

	/** Each row's title, with its tip where the row shows one. */
	private List<String> rows(int tab) {
		ListView list = list(tab);
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			View row = list.getChildAt(i);
			boolean tip = row.findViewById(R.id.tips_layout).getVisibility() == View.VISIBLE;
			rows.add(text(row, R.id.listitem_content) + (tip ? ": " + text(row, R.id.endtime_tv) : ""));
		}
		return rows;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
