package com.pridato.main.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class BaseFormFragmentTest {

	public static class Form extends BaseFormFragment {
		String picked;

		public Form() {
			super(true);
		}

		@Override
		public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle state) {
			return new TextView(getActivity());
		}

		@Override
		public void onImagePicked(String path) {
			picked = path;
		}
	}

	@Test
	public void albumPictureComesBackAsLocalCopyAndCancelGivesNothing() throws Exception {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		Form form = new Form();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, form).commitNow();
		ShadowActivity shadow = shadowOf(activity);
		Uri picture = Uri.parse("content://media/external/images/media/5");
		shadowOf(activity.getContentResolver()).registerInputStream(picture,
				new ByteArrayInputStream(new byte[] { 7, 8, 9 }));

		form.pickFromAlbum();
		Intent pick = shadow.getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(form.picked);
		form.pickFromAlbum();
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().setData(picture));

		byte[] copied = new byte[3];
		FileInputStream in = new FileInputStream(form.picked);
		in.read(copied);
		in.close();
		assertArrayEquals(new byte[] { 7, 8, 9 }, copied);
	}
}
