/*
 * Opens the all-reviews screen for item 1, a DetailActvity with fragment_index 16, and checks its
 * list and review input. The open helper waits until the list has an adapter. review builds a row
 * from that adapter to read its text, and send types text and fires the editor's send action. The
 * test posts while logged out, then logs in and posts empty text and finally a real review.
 */
package com.pridato.niunaiand.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** All reviews of a commodity (idx 16): the list, and posting a review. */
public class CommentTest extends AppTestCase {

	static DetailActvity open(String itemId) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActvity.class);
		intent.putExtra("fragment_index", 16);
		intent.putExtra("title", "所有评论");
		intent.putExtra("itemID", itemId);
		final DetailActvity activity = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		// The list's adapter can be attached after setup, so the helper returns only once
		// pull_refresh_list has one.
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				ListView list = (ListView) activity.findViewById(R.id.pull_refresh_list);
				return list != null && list.getAdapter() != null;
			}
		});
		return activity;
	}

	/** The text of row i's review, as the list draws it. */
	static String review(DetailActvity activity, int i) {
		ListView list = (ListView) activity.findViewById(R.id.pull_refresh_list);
		// Asking the adapter for a fresh row, with no view to reuse, reads item i whether or not
		// it is on screen.
		View row = list.getAdapter().getView(i, null, (ViewGroup) list);
		return ((TextView) row.findViewById(R.id.list_review_item_content)).getText().toString();
	}

	static void send(DetailActvity activity, String text) {
		EditText input = (EditText) activity.findViewById(R.id.et_comment);
		input.setText(text);
		// Firing IME_ACTION_SEND on the field stands in for the keyboard's send key.
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
	}

	@Test
	public void aPostedReviewShowsInTheListAndAnEmptyOneIsRefused() {
		DetailActvity comments = open("1");
		assertEquals("物流很快，包装完好。", review(comments, 0));
		assertEquals("质量很好，宝宝爱喝。", review(comments, 1));

		// Logged out, sending asks to log in first.
		send(comments, "很好用");
		// The login prompt is the most recently shown dialog.
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.dismiss();

		// Logged in, the screen shows the user's avatar, refuses an empty review and posts one.
		Accounts.login(RuntimeEnvironment.getApplication(), "xiaoming", "123456");
		comments = open("1");
		send(comments, "");
		assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());

		send(comments, "很好用，会回购");
		final DetailActvity shown = comments;
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The posted review must appear at row 0, ahead of the existing reviews.
				return "很好用，会回购".equals(review(shown, 0));
			}
		});
		assertEquals("评论成功^_^增加 2积分", ShadowToast.getTextOfLatestToast());
		// A successful post also empties the input field.
		assertEquals("", ((EditText) comments.findViewById(R.id.et_comment)).getText().toString());
	}
}
