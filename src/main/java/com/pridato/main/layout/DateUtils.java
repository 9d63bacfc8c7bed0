package com.pridato.main.layout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the server writes them: days as "yyyy-MM-dd", times as "yyyy-MM-dd HH:mm:ss".
 */
public class DateUtils {

	private static final String DAY_PATTERN = "yyyy-MM-dd";
	private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static Date now() {
		return new Date();
	}

	/**
	 * The current time as "yyyy-MM-dd HH:mm:ss".
	 */
	public static String getCurrentTime() {
		return formatTime(now());
	}

	/**
	 * Today as "yyyy-MM-dd".
	 */
	public static String today() {
		return format(now());
	}

	/**
	 * Parses a "yyyy-MM-dd HH:mm:ss" time; null when the text is not one.
	 */
	public static Date parseDate(String time) {
		return parse(time, TIME_PATTERN);
	}

	/**
	 * Parses the day at the start of the text; null when there is none.
	 */
	public static Date parse(String day) {
		return parse(day, DAY_PATTERN);
	}

	public static String format(Date date) {
		return format(date, DAY_PATTERN);
	}

	public static String formatTime(Date date) {
		return format(date, TIME_PATTERN);
	}

	/**
	 * The day of a time or day text, as "yyyy-MM-dd"; text without a day is returned as it is.
	 */
	public static String formatDate(String time) {
		Date date = parse(time);
		return date == null ? time : format(date);
	}

	/**
	 * Milliseconds of a "yyyy-MM-dd HH:mm:ss" time, 0 when the text is not one.
	 */
	public static long toMillis(String time) {
		Date date = parseDate(time);
		return date == null ? 0 : date.getTime();
	}

	/**
	 * 1 when the first is later, 0 when equal, -1 when earlier.
	 */
	public static int compare(Date first, Date second) {
		return first.compareTo(second);
	}

	public static int compare(long firstMillis, Date second) {
		return compare(new Date(firstMillis), second);
	}

	private static Date parse(String text, String pattern) {
		if (text == null) {
			return null;
		}
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	private static String format(Date date, String pattern) {
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}
}
