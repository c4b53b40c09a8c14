/*
 * Holds fixed identifiers for ad placements and app registration as static string fields that
 * other code reads by name. The last two fields are not final, so they can be reassigned at
 * runtime.
 */
package com.melvebex.xingzuodaquan.util;

public class Constants {

public static final String APPID = "YOUR_APP_ID";
public static final String native_small = "YOUR_NATIVE_SMALL_POS_ID";
public static final String native_big = "YOUR_NATIVE_BIG_POS_ID";

/* OPPO  广告 */
public static final String APP_ID_OPPO = "YOUR_OPPO_APP_ID";
public static final String SPLASH_POS_ID_OPPO = "YOUR_OPPO_SPLASH_POS_ID";//OPPO开屏广告
public static final String SplashPosID = "YOUR_SPLASH_POS_ID";//开屏ID

    public static String my_appId = "YOUR_MY_APP_ID";
    public static String my_appSecret = "YOUR_MY_APP_SECRET";
}
