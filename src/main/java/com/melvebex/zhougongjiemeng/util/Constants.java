/*
 * Holds the app identifiers and the ad identifiers used elsewhere; UtilAd passes APPID, together
 * with either native_small or native_big, to every NativeExpressAD it builds.
 */
package com.melvebex.zhougongjiemeng.util;

public class Constants {

	/**
	 * These two fields are not final, unlike the ad identifiers below, so any code can reassign
	 * them at runtime.
	 */
	public static  String my_appId = "YOUR_APP_ID";
	public static  String my_appSecret = "YOUR_APP_SECRET";



	//广点通

	public static final String APPID = "YOUR_GDT_APP_ID";
	public static final String SplashPosID = "YOUR_SPLASH_POS_ID";
	public static final String BannerPosID = "YOUR_BANNER_POS_ID";

	public static final String APP_ID_OPPO="YOUR_OPPO_APP_ID";
	public static final String SPLASH_POS_ID_OPPO="YOUR_OPPO_SPLASH_POS_ID";

	public static final String native_small="YOUR_NATIVE_SMALL_POS_ID";
	public static final String native_big="YOUR_NATIVE_BIG_POS_ID";

}
