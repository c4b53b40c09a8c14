/*
 * Holds the ad app ID, the ad position IDs that UtilAd passes to NativeExpressAD, and two static
 * fields, appId and appSecret, that are not final.
 */
package com.melvebex.chengyu.jielong.util;

public class Constants {
	public static String my_appId = "YOUR_SHOWAPI_APP_ID";
	public static String my_appSecret = "YOUR_SHOWAPI_APP_SECRET";
	/**
	 * Passed with one position ID to every NativeExpressAD that UtilAd builds.
	 */
	public static final String APPID= "YOUR_GDT_APP_ID";
	public static final String SplashPosID = "YOUR_SPLASH_POS_ID";//开屏
	public static final String BannerPosID = "YOUR_BANNER_POS_ID";//banner广告
	public static final String native_big_and_small = "YOUR_NATIVE_BIG_AND_SMALL_POS_ID";//原生大小图
	public static final String native_big = "YOUR_NATIVE_BIG_POS_ID";//原生大图
	public static final String native_small = "YOUR_NATIVE_SMALL_POS_ID";//原生小图
}
