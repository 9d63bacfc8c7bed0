/*
 * Drives the app from launch to its last tab through StartTest's helpers and saves a picture at
 * each stage, asserting on the way that the launcher leads to the guide and the guide's start
 * button leads to MainActivity. Every screenshot follows a wait, on the clock or on expected
 * texts, so the picture is taken once the screen has settled and its data is shown.
 */
package com.pridato.niunaiand;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.pridato.niunaiand.activity.LauncherActivity;
import com.pridato.niunaiand.activity.MainActivity;
import com.pridato.niunaiand.activity.NavigationActivity;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command: starts the stand-in server, launches LauncherActivity, lets the splash
 * and the first-run guide go on to MainActivity, visits each tab and writes a PNG of every screen
 * under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestCase {

	static void screenshot(Activity activity, String name) throws IOException {
		// Draws the whole window, so the decor must already be laid out: Bitmap.createBitmap
		// throws for a zero width or height.
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		// mkdirs leaves an existing folder as it is, so repeated runs overwrite the same file
		// names.
		dir.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void start() throws IOException {
		LauncherActivity launcher = StartTest.startLauncher().get();
		runFor(2100);
		screenshot(launcher, "01_splash");
		Intent next = StartTest.launchUntilNext(launcher);
		assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());

		NavigationActivity guide = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
		runFor(200);
		screenshot(guide, "02_guide_1");
		// Pages are moved by index; page 1 is drawn once with frame so it settles before its
		// picture is taken.
		ViewPager pager = (ViewPager) guide.findViewById(R.id.pager);
		pager.setCurrentItem(1);
		runFor(1000);
		StartTest.frame(guide);
		screenshot(guide, "03_guide_2");
		pager.setCurrentItem(2);
		// The last page is waited on through its start button becoming visible rather than for a
		// fixed time.
		View start = StartTest.startButtonShows(guide);
		screenshot(guide, "04_guide_3");
		start.performClick();
		Intent main = shadowOf(guide).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		StartTest.waitForTexts(activity, "首页", "宝宝金水驱蚊花露水");
		runFor(1000);
		screenshot(activity, "05_tab_home");
		// The tab buttons are the children of tab_bottom's first child, counted from 0 for the
		// first tab.
		ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_bottom)).getChildAt(0);
		strip.getChildAt(1).performClick();
		StartTest.waitForTexts(activity, "奶粉特卖");
		runFor(1000);
		screenshot(activity, "06_tab_weekly");
		strip.getChildAt(2).performClick();
		StartTest.waitForTexts(activity, "美素佳儿金装1段试用装");
		runFor(1000);
		screenshot(activity, "07_tab_promo");
		strip.getChildAt(3).performClick();
		StartTest.waitForTexts(activity, "我的收藏");
		runFor(1000);
		screenshot(activity, "08_tab_profile");
	}
}
