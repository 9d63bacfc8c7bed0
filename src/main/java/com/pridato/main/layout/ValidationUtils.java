package com.pridato.main.layout;

import java.util.regex.Pattern;

/**
 * Checks of what the user types into the account forms.
 */
public class ValidationUtils {

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
	private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");
	private static final Pattern USERNAME = Pattern.compile("^[\\w@.-]+$");

	public static boolean isEmail(String text) {
		return EMAIL.matcher(text).matches();
	}

	public static boolean containsChinese(String text) {
		return CHINESE.matcher(text).find();
	}

	/**
	 * True when a user name holds anything but letters, digits and _ @ . -
	 */
	public static boolean isIllegal(String username) {
		return !USERNAME.matcher(username).matches();
	}
}
