/*
 * Tests the trial detail screen. openDetail launches it for a trial Guid and waits until the
 * action button is visible, which signals that the trial has loaded. The single test goes through
 * an open trial while logged out, the picture viewer, logging in from the prompt on a trial the
 * user is waiting on, and an ended trial. findText is shared with other tests for finding a view
 * by its text.
 */
package com.pridato.niunaiand.mytry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ecloud.pulltozoomview.PullToZoomListViewEx;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** Trial detail (idx 31): the product, its pictures and the action the user's state allows. */
public class TryDetailTest extends AppTestCase {

	/**
	 * The "title" extra sets the screen's title; the wait on action_btn means that callers always
	 * get a screen whose trial has loaded.
	 */
	static DetailActvity openDetail(String guid) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActvity.class);
		intent.putExtra("fragment_index", 31);
		intent.putExtra("title", "详情");
		intent.putExtra("Guid", guid);
		final DetailActvity activity = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// findViewById can return null until the fragment's layout has been inflated,
				// hence the null check.
				Button action = (Button) activity.findViewById(R.id.action_btn);
				return action != null && action.getVisibility() == View.VISIBLE;
			}
		});
		return activity;
	}

	static Button action(DetailActvity activity) {
		return (Button) activity.findViewById(R.id.action_btn);
	}

	@Test
	public void showsPicturesAndTheActionForEachState() {
		// Logged out: the open trial offers to apply, which asks the user to log in first.
		final DetailActvity detail = openDetail("a1000000-0000-0000-0000-000000000001");
		assertEquals("美素佳儿金装1段试用装", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
		assertEquals("50积分", ((TextView) detail.findViewById(R.id.integral_txt)).getText().toString());
		assertEquals("20份", ((TextView) detail.findViewById(R.id.stock_txt)).getText().toString());
		assertEquals("1人申请", ((TextView) detail.findViewById(R.id.applyCount_txt)).getText().toString());
		// The zoom view wraps an inner ListView; header rows are subtracted so the 2 counted are
		// the content pictures.
		ListView list = ((PullToZoomListViewEx) detail.findViewById(R.id.lv_try_details)).getPullRootView();
		assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount());
		assertEquals("立即申请", action(detail).getText().toString());
		action(detail).performClick();
		// While logged out, the apply button opens a login prompt dialog instead of the form.
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		assertNotNull(findText(prompt.getWindow().getDecorView(), "亲，您还没有登录哟~"));
		prompt.dismiss();

		// A loaded content picture opens the picture pager at its page.
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				runFor(50);
				// The logo only gets a click listener once its picture has loaded, so the test
				// polls for the listener and advances the clock 50 ms on each poll.
				return detail.findViewById(R.id.logo).hasOnClickListeners();
			}
		});
		detail.findViewById(R.id.logo).performClick();
		Dialog pager = ShadowDialog.getLatestDialog();
		assertTrue(pager instanceof com.pridato.main.dialog.ImageDialog);
		// The viewer pages over the 2 content pictures.
		assertEquals(2, ((ViewPager) pager.findViewById(R.id.dialog_pager)).getAdapter().getCount());

		// Logging in from the prompt shows the trial as that user: one who waits for the review
		// cannot apply again.
		final DetailActvity waiting = openDetail("b2000000-0000-0000-0000-000000000002");
		action(waiting).performClick();
		// 去登录 in the prompt starts the login screen (fragment index 4) for a result.
		findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去登录").performClick();
		Intent login = shadowOf(waiting).getNextStartedActivityForResult().intent;
		assertEquals(4, login.getIntExtra("fragment_index", -1));
		// The login is done directly; sending RESULT_OK back to the detail then makes it reload
		// the trial as that user.
		Accounts.login(RuntimeEnvironment.getApplication(), "xiaoming", "123456");
		shadowOf(waiting).receiveResult(login, Activity.RESULT_OK, null);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return "已申请".equals(action(waiting).getText().toString());
			}
		});
		// A user whose application is under review sees 已申请 on a disabled button.
		assertFalse(action(waiting).isEnabled());

		// A trial whose application time is over has ended.
		Button ended = action(openDetail("c3000000-0000-0000-0000-000000000003"));
		// A trial whose application time is over shows 已结束, also disabled.
		assertEquals("已结束", ended.getText().toString());
		assertFalse(ended.isEnabled());
	}

	/**
	 * Depth-first search for the first TextView with exactly this text. Unlike WeeklyTest.find it
	 * ignores visibility, so views that are hidden or GONE can match. Returns null when nothing
	 * matches.
	 */
	public static View findText(View root, String text) {
		if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
			return root;
		}
		if (root instanceof android.view.ViewGroup) {
			android.view.ViewGroup group = (android.view.ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = findText(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
