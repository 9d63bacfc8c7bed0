package com.pridato.main.layout;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * Sizes and removal of folders on disk.
 */
public class FileUtils {

	/**
	 * Deletes everything inside the folder, and the folder itself when deleteSelf is true.
	 *
	 * @throws IOException when a file or folder cannot be deleted
	 */
	public static void deleteFolder(String path, boolean deleteSelf) throws IOException {
		File folder = new File(path);
		File[] children = folder.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory()) {
					deleteFolder(child.getPath(), true);
				} else if (!child.delete()) {
					throw new IOException("cannot delete " + child.getPath());
				}
			}
		}
		if (deleteSelf && folder.exists() && !folder.delete()) {
			throw new IOException("cannot delete " + path);
		}
	}

	/**
	 * Total bytes of the files in the folder and its subfolders.
	 */
	public static long getFolderSize(File folder) {
		long size = 0;
		File[] children = folder.listFiles();
		if (children != null) {
			for (File child : children) {
				size += child.isDirectory() ? getFolderSize(child) : child.length();
			}
		}
		return size;
	}

	/**
	 * Bytes as B, KB, MB or GB with two decimals, e.g. 1536 as "1.50KB".
	 */
	public static String formatSize(long size) {
		DecimalFormat df = new DecimalFormat("0.00");
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return df.format(size / 1024.0) + "KB";
		} else if (size < 1024 * 1024 * 1024) {
			return df.format(size / (1024.0 * 1024)) + "MB";
		}
		return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
	}
}
