/*
 * Checks which links UrlRouter.tryOpen opens: a custom-scheme link that an installed activity
 * resolves is started, and true is returned, while a web link and a custom scheme that nothing
 * handles both return false and start nothing.
 */
package com.pridato.main.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlRouterTest {

	@Test
	public void appSchemeOpensInItsAppAndWebLinksStayInTheApp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String appLink = "shopapp://item?id=42";
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.example.shop";
		info.activityInfo.name = "com.example.shop.ItemActivity";
		// Registers a matching activity for exactly this view intent, so the package manager
		// resolves the first link while the second scheme stays unresolved.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(appLink)), info);

		assertTrue(UrlRouter.tryOpen(activity, appLink));
		// getNextStartedActivity also removes the intent it returns, so the null check below sees
		// only what the two later calls started.
		assertEquals(Uri.parse(appLink), shadowOf(activity).getNextStartedActivity().getData());

		assertFalse(UrlRouter.tryOpen(activity, "http://www.goods.example/item/42"));
		assertFalse(UrlRouter.tryOpen(activity, "otherapp://item?id=42"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
