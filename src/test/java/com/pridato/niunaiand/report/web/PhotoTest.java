/*
 * Tests the full-screen picture screen (index 40): it loads the picture from img_url, the progress
 * bar hides when done, the rotate-right button changes PhotoView's display matrix and the close
 * button finishes the activity.
 */
package com.pridato.niunaiand.report.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;

import com.pridato.niunaiand.R;
import com.pridato.niunaiand.activity.DetailActvity;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import uk.co.senab.photoview.PhotoView;

/** A picture full screen (idx 40): loaded from its URL, turned by the rotate buttons, closed. */
public class PhotoTest extends AppTestCase {

	@Test
	public void showsThePictureAndTurnsIt() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActvity.class);
		intent.putExtra("fragment_index", 40);
		intent.putExtra("img_url", "http://www.appsite.example/upload/goods_1.png");
		final DetailActvity activity = Robolectric.buildActivity(DetailActvity.class, intent).setup().get();
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// Loading finishes through delayed callbacks, so the clock is advanced until the
				// progress bar is GONE.
				runFor(50);
				return activity.findViewById(R.id.progressBar2).getVisibility() == View.GONE;
			}
		});
		PhotoView photo = (PhotoView) activity.findViewById(R.id.image);
		assertTrue(photo.getDrawable() != null);

		// A snapshot is taken into a new Matrix so the comparison is against the state before the
		// rotation.
		Matrix before = new Matrix(photo.getDisplayMatrix());
		activity.findViewById(R.id.rotate_right).performClick();
		assertFalse(before.equals(photo.getDisplayMatrix()));

		activity.findViewById(R.id.close).performClick();
		// Closing calls finish, which isFinishing reports.
		assertTrue(activity.isFinishing());
	}
}
