/*
 * Tests the posts screens, each a DetailActvity started with a fragment index and an optional id
 * extra. The tests cover my posts both logged out and logged in, a post's text and pictures,
 * picking photos from the album on the publish form, and the error view when there is no network.
 * The helpers poll the view tree through waitUntil, and pick answers the album intent that a tap
 * has just started.
 */
package com.pridato.niunaiand.post.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.testing.Accounts;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

/** Posts: my posts list (idx 11), a post's detail (idx 22) and the publish form (idx 12). */
public class PostsTest extends AppTestCase {

	/**
	 * The application context is used both to build intents and to log in.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * The id extra may be null, as it is for the list and the form, which ignore it.
	 */
	private DetailActvity open(int index, String id) {
		Intent intent = new Intent(context, DetailActvity.class).putExtra("fragment_index", index).putExtra("id", id);
		return Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static void waitForText(final Activity activity, final int id, final String text) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				View v = activity.findViewById(id);
				// isShown() requires the view and all of its ancestors to be visible, so text
				// inside a hidden layout does not count.
				return v != null && v.isShown() && text.equals(((TextView) v).getText().toString());
			}
		});
	}

	/**
	 * Like a visible-text search, but it stops at any subtree that is not shown and returns only
	 * whether a match exists.
	 */
	private static boolean shown(View v, String text) {
		if (!v.isShown()) {
			return false;
		}
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return true;
		}
		// The instanceof check in the loop condition ends the loop at once for views that are not
		// groups.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			if (shown(((ViewGroup) v).getChildAt(i), text)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Consumes the most recent for-result intent, so it must follow straight after the tap that
	 * opened the album. The picked file's URI is handed back as the chosen image.
	 */
	private static void pick(DetailActvity activity, File file) {
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, started.intent.getAction());
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
	}

	@Test
	public void myPostsListTheUsersPostsAndACardOpensThePost() {
		// Logged out, the list shows the empty hint instead of rows.
		final DetailActvity none = open(11, null);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return shown(none.getWindow().getDecorView(), "您还未添加任何投稿哟~");
			}
		});

		Accounts.login(context, "xiaoming", "123456");
		final DetailActvity mine = open(11, null);
		final ListView list = (ListView) mine.findViewById(R.id.pull_refresh_list);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// The logged-in user has 2 posts; the wait is on laid-out rows rather than the
				// adapter alone.
				return list.getAdapter() != null && list.getChildCount() == 2;
			}
		});
		// The newest post comes first; tapping it opens index 22 with id "2".
		View newest = list.getChildAt(0);
		assertEquals("奶粉冲调小技巧", text(newest, R.id.name_title));
		assertEquals("小明妈妈", text(newest, R.id.category));
		assertEquals("1", text(newest, R.id.product_num));
		assertEquals("宝宝第一次吃辅食", text(list.getChildAt(1), R.id.name_title));

		newest.findViewById(R.id.rippleView).performClick();
		Intent next = shadowOf(mine).getNextStartedActivity();
		assertEquals(22, next.getIntExtra("fragment_index", 0));
		assertEquals("2", next.getStringExtra("id"));
	}

	@Test
	public void aPostShowsItsTextCoverAndPictures() {
		final DetailActvity post = open(22, "1");
		waitForText(post, R.id.tv_title_p, "宝宝第一次吃辅食");
		assertEquals("1", text(post.getWindow().getDecorView(), R.id.sc_price_txt));
		assertEquals("小明妈妈", text(post.getWindow().getDecorView(), R.id.tv_username_p));
		assertEquals("2015-03-05 08:00:00", text(post.getWindow().getDecorView(), R.id.tv_add_date_p));
		final LinearLayout content = (LinearLayout) post.findViewById(R.id.layout_content_p);
		// The post body holds 3 children: the text paragraph, then two pictures.
		assertEquals(3, content.getChildCount());
		assertEquals("从米粉开始，一勺一勺慢慢来。", ((TextView) content.getChildAt(0)).getText().toString());
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Pictures decode with a delay, so the clock is advanced until the cover and both
				// body images have drawables.
				runFor(100);
				return ((ImageView) post.findViewById(R.id.logo)).getDrawable() != null
						&& ((ImageView) content.getChildAt(1)).getDrawable() != null
						&& ((ImageView) content.getChildAt(2)).getDrawable() != null;
			}
		});
	}

	@Test
	public void publishTakesAPhotoFromTheAlbumAndAddsTwoImages() throws Exception {
		File png = new File(context.getCacheDir(), "picked.png");
		// ImageIO writes a real 40x30 PNG into the cache directory, so the file URI handed back
		// points at a decodable image.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
		DetailActvity form = open(12, null);
		ImageView photo = (ImageView) form.findViewById(R.id.photo_iv);

		photo.performClick();
		Dialog chooser = ShadowDialog.getLatestDialog();
		// dialog_upload_selet picks from the album; the chooser closes after the pick and the
		// photo shows a bitmap.
		chooser.findViewById(R.id.dialog_upload_selet).performClick();
		pick(form, png);
		assertFalse(chooser.isShowing());
		assertTrue(photo.getDrawable() instanceof BitmapDrawable);

		ViewGroup strip = (ViewGroup) form.findViewById(R.id.image_container);
		// publish_upper is tapped twice, each followed by a pick, which adds two images to the
		// strip.
		form.findViewById(R.id.publish_upper).performClick();
		pick(form, png);
		form.findViewById(R.id.publish_upper).performClick();
		pick(form, png);
		assertEquals(View.VISIBLE, form.findViewById(R.id.photo_container).getVisibility());
		assertEquals(3, strip.getChildCount());
		// Index 1 holds an added image rather than the ico_select_tv view.
		assertTrue(strip.getChildAt(1) != form.findViewById(R.id.ico_select_tv));
	}

	@Test
	public void offlineTheListShowsTheErrorView() {
		// Clearing the active network makes the app see no connection, so the list shows its retry
		// view.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		final DetailActvity list = open(11, null);
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return shown(list.getWindow().getDecorView(), "点我重试");
			}
		});
	}
}
