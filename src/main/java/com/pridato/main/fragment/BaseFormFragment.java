package com.pridato.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the forms that take a picture: takePhoto starts the camera, pickFromAlbum the gallery,
 * and the picture comes back as a local file path through onImagePicked.
 */
@SuppressLint("ValidFragment")
public abstract class BaseFormFragment extends BaseLoadingFragment {

	static final int REQUEST_TAKE_PHOTO = 2001;
	static final int REQUEST_PICK_ALBUM = 2002;

	/**
	 * File the camera writes the photo to.
	 */
	private String photoPath;

	public BaseFormFragment(boolean createContentOnStart) {
		super(createContentOnStart);
	}

	/**
	 * Called with the path of the picture taken or chosen.
	 */
	public abstract void onImagePicked(String path);

	public void takePhoto() {
		File file = new File(getPictureDir(), System.currentTimeMillis() + ".jpg");
		photoPath = file.getPath();
		Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		startActivityForResult(intent, REQUEST_TAKE_PHOTO);
	}

	public void pickFromAlbum() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
		startActivityForResult(intent, REQUEST_PICK_ALBUM);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_TAKE_PHOTO && photoPath != null) {
			onImagePicked(photoPath);
		} else if (requestCode == REQUEST_PICK_ALBUM && data != null && data.getData() != null) {
			String path = resolvePath(data.getData());
			if (path != null) {
				onImagePicked(path);
			}
		}
	}

	private File getPictureDir() {
		File dir = getActivity().getExternalCacheDir();
		return dir != null ? dir : getActivity().getCacheDir();
	}

	/**
	 * A file uri gives its path; any other uri is copied into a local file, whose path is given.
	 * Null when the picture cannot be read.
	 */
	private String resolvePath(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		InputStream in = null;
		OutputStream out = null;
		try {
			in = getActivity().getContentResolver().openInputStream(uri);
			if (in == null) {
				return null;
			}
			File file = new File(getPictureDir(), System.currentTimeMillis() + ".jpg");
			out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			return file.getPath();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
