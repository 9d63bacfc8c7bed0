/*
 * Process-wide static settings: screen size, version and device strings filled in at application
 * start, plus storage folder names, location defaults, a request timeout and a coordinate type
 * name.
 */
package com.pridato.main;

public class AppConfig {

	public static int screenWidth; // 屏幕宽度
	public static int screenHeight; // 屏幕高度

	public static String versionName;
	public static String deviceInfo;

	public static int defaultHeight = 480;

	public static boolean debugMode = false;

	public static String appDir = "niunai";
	/**
	 * Fixed once when the class loads, from appDir's initial value, so later changes to appDir do
	 * not move these three paths.
	 */
	public static final String installDir = appDir + "/install";
	public static final String logDir = appDir + "/logs";
	public static final String imageDir = appDir + "/images";

	public static String locationCity = "";
	public static String locationDistrict = "";
	public static String locationAddress = "";
	public static String defaultCity = "南宁市";
	public static String defaultProvince = "广西";
	public static String locationStreet = "";
    public static int requestTimeout=5000;
    public static String coordType = "bd09ll";
}
