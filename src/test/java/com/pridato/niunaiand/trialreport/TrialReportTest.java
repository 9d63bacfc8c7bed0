package com.pridato.niunaiand.trialreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridato.main.dialog.ImageDialog;
import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.comment.CommentPostFragment;
import com.pridato.niunaiand.mytry.TryDetailTest;
import com.pridato.niunaiand.net.CachedRequest;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/** Trial reports: write one with pictures, browse it, read it, edit it, comment on it. */
// A screen tall enough for every row of the report editor to be laid out.
@Config(qualifiers = "w360dp-h1200dp")
public class TrialReportTest extends AppTestCase {

	private static final String REPORT_1 = "70000000-0000-0000-0000-000000000001";
	private final Context context = RuntimeEnvironment.getApplication();
	private final List<ActivityController<DetailActvity>> screens = new ArrayList<ActivityController<DetailActvity>>();

	@After
	public void closeScreens() {
		for (ActivityController<DetailActvity> screen : screens) {
			screen.pause().stop().destroy();
		}
	}

	private DetailActvity open(Intent intent) {
		ActivityController<DetailActvity> screen = Robolectric.buildActivity(DetailActvity.class, intent).setup();
		screens.add(screen);
		return screen.get();
	}

	private DetailActvity open(int index, String... extras) {
		Intent intent = new Intent(context, DetailActvity.class).putExtra("fragment_index", index);
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		return open(intent);
	}

	/** Row i of a list or grid, once it is shown and the condition on it holds. */
	private static View row(final Activity a, final int listId, final int i, final RowCheck check) {
		final View[] found = new View[1];
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				ViewGroup list = (ViewGroup) a.findViewById(listId);
				found[0] = list == null ? null : list.getChildAt(i);
				return found[0] != null && check.holds(found[0]);
			}
		});
		return found[0];
	}

	interface RowCheck {
		boolean holds(View row);
	}

	private static RowCheck text(final int id, final String text) {
		return new RowCheck() {
			@Override
			public boolean holds(View row) {
				return text.equals(((TextView) row.findViewById(id)).getText().toString());
			}
		};
	}

	/** An entry whose picture is uploaded: no upload layer, the picture's own layer shown. */
	private static final RowCheck UPLOADED = new RowCheck() {
		@Override
		public boolean holds(View row) {
			return row.findViewById(R.id.uploadLayout).getVisibility() == View.GONE
					&& row.findViewById(R.id.coverLayout).getVisibility() == View.VISIBLE;
		}
	};

	private static void waitToast(final String text) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return text.equals(ShadowToast.getTextOfLatestToast());
			}
		});
	}

	private static byte[] picture(int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** Taps a button of the open picker; the album hands back a width x height picture. */
	private void pickFromAlbum(DetailActvity a, int button, int width, int height) {
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button)
				.performClick();
		ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
		Uri chosen = Uri.parse("content://media/external/images/media/" + width);
		shadowOf(a.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(picture(width, height)));
		shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(chosen));
	}

	@Test
	public void writesAReportWithTwoPicturesThenFindsAndReadsIt() {
		Accounts.login(context, "xiaoming", "123456");
		DetailActvity editor = open(33, "reportId", "", "commodityId", "d4000000-0000-0000-0000-000000000004");
		row(editor, R.id.lv_report, 1, text(R.id.contentTxt, "描述一下你的图片"));
		editor.findViewById(R.id.btn_submit).performClick();
		waitToast("亲~标题不能为空哟！");

		// The cover is a picture from the album; it uploads at once.
		row(editor, R.id.lv_report, 0, text(R.id.coverHintTxt, "添加封面")).findViewById(R.id.coverDeleteLayout).performClick();
		pickFromAlbum(editor, R.id.btn_pick_from_album, 80, 40);
		row(editor, R.id.lv_report, 0, text(R.id.coverHintTxt, "修改封面"));

		// The first entry is written in the entry editor, with a picture from the album.
		row(editor, R.id.lv_report, 1, text(R.id.contentTxt, "描述一下你的图片")).findViewById(R.id.cardLayout).performClick();
		ShadowActivity.IntentForResult edit = shadowOf(editor).getNextStartedActivityForResult();
		DetailActvity entry = open(edit.intent);
		entry.findViewById(R.id.rl_report_logo_ph_layout).performClick();
		pickFromAlbum(entry, R.id.bt_pick_album, 90, 30);
		((EditText) entry.findViewById(R.id.et_report_content)).setText("宝宝很喜欢这个奶瓶");
		entry.findViewById(R.id.rl_report_save_layout).performClick();
		assertTrue(entry.isFinishing());
		shadowOf(editor).receiveResult(edit.intent, shadowOf(entry).getResultCode(), shadowOf(entry).getResultIntent());
		row(editor, R.id.lv_report, 1, UPLOADED);

		// The second entry's picture is added straight in the list.
		row(editor, R.id.lv_report, 2, text(R.id.contentTxt, "描述一下你的图片")).findViewById(R.id.coverAddLayout).performClick();
		pickFromAlbum(editor, R.id.btn_pick_from_album, 120, 40);
		row(editor, R.id.lv_report, 2, UPLOADED);

		View cover = row(editor, R.id.lv_report, 0, text(R.id.coverHintTxt, "修改封面"));
		cover.findViewById(R.id.titleTxt).performClick();
		((EditText) cover.findViewById(R.id.titleEdit)).setText("贝亲奶瓶用了两周");
		editor.findViewById(R.id.btn_submit).performClick();
		waitToast("保存成功!");
		assertTrue(editor.isFinishing());

		// It is among my reports and among all reports, newest first.
		row(open(37), R.id.pull_refresh_list, 0, text(R.id.text_cont_name, "贝亲奶瓶用了两周"));
		DetailActvity all = open(35);
		row(all, R.id.pull_refresh_list, 0, text(R.id.tv_report_main_title, "贝亲奶瓶用了两周"))
				.findViewById(R.id._touch_view).performClick();

		// Its detail shows both entries with their pictures as uploaded (3:1), served by the server.
		DetailActvity detail = open(shadowOf(all).getNextStartedActivity());
		RowCheck pictureShown = new RowCheck() {
			@Override
			public boolean holds(View row) {
				// Picasso hands decoded pictures over after a short delay on the main looper.
				runFor(50);
				ImageView picture = (ImageView) row.findViewById(R.id.riv_report_index);
				if (picture.getVisibility() != View.VISIBLE || !(picture.getDrawable() instanceof BitmapDrawable)) {
					return false;
				}
				Bitmap bitmap = ((BitmapDrawable) picture.getDrawable()).getBitmap();
				return Math.abs(bitmap.getWidth() - 3 * bitmap.getHeight()) <= 3;
			}
		};
		row(detail, R.id.ll_report_contents, 0, text(R.id.content, "宝宝很喜欢这个奶瓶"));
		row(detail, R.id.ll_report_contents, 0, pictureShown);
		row(detail, R.id.ll_report_contents, 1, pictureShown);
		assertEquals("贝亲奶瓶用了两周", ((TextView) detail.findViewById(R.id.tv_report_title)).getText().toString());

		// A picture opens the viewer over all pictures of the report.
		row(detail, R.id.ll_report_contents, 1, pictureShown).findViewById(R.id.riv_report_index).performClick();
		Dialog viewer = ShadowDialog.getLatestDialog();
		assertTrue(viewer instanceof ImageDialog);
		assertEquals(1, ((ViewPager) viewer.findViewById(R.id.dialog_pager)).getCurrentItem());
		assertEquals(2, ((ViewPager) viewer.findViewById(R.id.dialog_pager)).getAdapter().getCount());
	}

	@Test
	public void editsTheTitleOfOwnReport() {
		Accounts.login(context, "xiaoming", "123456");
		DetailActvity mine = open(37);
		row(mine, R.id.pull_refresh_list, 0, text(R.id.text_cont_name, "美素佳儿试用一个月的感受"))
				.findViewById(R.id.view_divider).performClick();
		ShadowActivity.IntentForResult edit = shadowOf(mine).getNextStartedActivityForResult();
		DetailActvity editor = open(edit.intent);

		// The report is loaded with its two entries and the empty slot after them.
		row(editor, R.id.lv_report, 2, text(R.id.contentTxt, "冲调方便，没有结块。"));
		View cover = row(editor, R.id.lv_report, 0, text(R.id.titleTxt, "美素佳儿试用一个月的感受"));
		cover.findViewById(R.id.titleTxt).performClick();
		((EditText) cover.findViewById(R.id.titleEdit)).setText("美素佳儿：宝宝不上火");
		editor.findViewById(R.id.btn_submit).performClick();
		waitToast("修改成功!");

		shadowOf(mine).receiveResult(edit.intent, shadowOf(editor).getResultCode(), null);
		row(mine, R.id.pull_refresh_list, 0, text(R.id.text_cont_name, "美素佳儿：宝宝不上火"));
	}

	@Test
	public void commentsOnAReportAndAnEmptyCommentIsRefused() throws Exception {
		DetailActvity detail = open(36, "reportId", REPORT_1);
		// The latest comments end in the link to all of them.
		row(detail, R.id.ll_report_comments, 0, text(R.id.tv_comment_content, "不客气~"));
		row(detail, R.id.ll_report_comments, 1, text(R.id.tv_comment_content, "写得很详细，谢谢分享！"))
				.findViewById(R.id.tv_comment_total_count).performClick();
		Intent all = shadowOf(detail).getNextStartedActivity();
		DetailActvity comments = open(all);
		row(comments, R.id.pull_refresh_list, 1, text(R.id.comment_body, "写得很详细，谢谢分享！"));

		// Logged out, sending asks to log in; back from the login it opened, the screen has its user.
		EditText input = (EditText) comments.findViewById(R.id.comment_edit);
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		TryDetailTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去登录").performClick();
		assertEquals(4, shadowOf(comments).getNextStartedActivity().getIntExtra("fragment_index", -1));
		screens.get(1).pause().stop();
		Accounts.login(context, "lili", "654321");
		screens.get(1).restart().start().resume();
		final Field user = CommentPostFragment.class.getDeclaredField("user");
		user.setAccessible(true);
		final Fragment post = comments.getSupportFragmentManager().findFragmentById(R.id.content_frame);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return user.get(post) != null;
			}
		});

		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		waitToast("请输入评论内容");

		input.setText("看完也想申请试用");
		input.onEditorAction(EditorInfo.IME_ACTION_SEND);
		waitToast("发送成功");
		assertEquals("", input.getText().toString());
		row(comments, R.id.pull_refresh_list, 0, text(R.id.comment_body, "看完也想申请试用"));
		// The report's detail below shows it among the latest comments too.
		row(detail, R.id.ll_report_comments, 0, text(R.id.tv_comment_content, "看完也想申请试用"));

		// A closed comments screen leaves the replies to the one opened after it.
		screens.remove(1).pause().stop().destroy();
		StubServer.failNext("/trial/report/" + REPORT_1 + "/comments/0/20", "{\"Data\":\"x\"}");
		open(all);
		waitToast(CachedRequest.appErrorMsg);
	}
}
