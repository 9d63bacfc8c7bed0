package com.pridato.niunaiand.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.pridato.niunaiand.controller.MessageController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Base of the app's tests: the stand-in server runs once per JVM and is reset to its seed before each
 * test; replies come back on the controller's HandlerThread and are posted to the main looper, which
 * {@link #waitUntil} idles until the condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	@Before
	public void startServer() throws Exception {
		StubServer.ensureStarted();
		StubServer.reset();
		// The controller is a static singleton that outlives each test's activities: screens of an
		// earlier test would still get (and act on) this test's replies.
		Field outbox = MessageController.class.getDeclaredField("outboxHandlers");
		outbox.setAccessible(true);
		((List<?>) outbox.get(MessageController.getInstance())).clear();
	}

	/** Idles the main looper until the condition holds; fails after ten seconds. */
	public static void waitUntil(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 10000;
		try {
			while (true) {
				shadowOf(Looper.getMainLooper()).idle();
				if (condition.call()) {
					return;
				}
				if (System.currentTimeMillis() > end) {
					throw new AssertionError("timed out waiting for the app");
				}
				Thread.sleep(20);
			}
		} catch (AssertionError e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Lets the main looper's clock run on, so delayed runnables (animations, splash) fire. */
	public static void runFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
	}

	/** The manager's fragments with the pages nested in each, as a tab host keeps them. */
	public static List<Fragment> fragments(FragmentManager manager) {
		List<Fragment> all = new ArrayList<Fragment>();
		for (Fragment f : manager.getFragments()) {
			all.add(f);
			all.addAll(fragments(f.getChildFragmentManager()));
		}
		return all;
	}
}
