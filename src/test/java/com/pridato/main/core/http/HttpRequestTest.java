/*
 * Uploads a picture file that does not exist and checks that the result reaches only the error
 * callback, with no data, and that no dialog was shown on the way.
 */
package com.pridato.main.core.http;

import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.pridato.niunaiand.model.UploadResponseBean;
import com.pridato.niunaiand.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public class HttpRequestTest extends AppTestCase {

	/**
	 * Slot 0 records the reply to the success callback and slot 1 the reply to the error callback,
	 * in the order they are passed to upload.
	 */
	private final ResponseData[] replies = new ResponseData[2];

	private ResponseCallback store(final int slot) {
		return new ResponseCallback() {
			@Override
			public void onResponse(ResponseData response) {
				replies[slot] = response;
			}
		};
	}

	/**
	 * Blocks through AppTestCase's waitUntil until the given slot holds a reply.
	 */
	private void waitForReply(final int slot) {
		waitUntil(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return replies[slot] != null;
			}
		});
	}

	/**
	 * The picture is sent under the part name "file".
	 */
	private Map<String, File> picture(File file) {
		Map<String, File> files = new HashMap<String, File>();
		files.put("file", file);
		return files;
	}

	@Test
	public void failedUploadGoesToErrorCallbackWithoutData() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		new HttpRequest(activity).upload("http://api.reports.example/upload", new HashMap<String, String>(),
				picture(new File("/no/such/picture.jpg")), UploadResponseBean.class, "", store(0), store(1));

		waitForReply(1);
		assertNull(replies[1].data);
		// Checked once the error reply is in: by then the success callback must not have fired.
		assertNull(replies[0]);
		// The upload showed no dialog.
		assertNull(ShadowDialog.getLatestDialog());
	}
}
