/*
 * Holds the ad app ID, ad position IDs for splash, banner and three native slots, plus an app ID
 * and secret pair; UtilAd reads APPID, native_big and native_small.
 */
package com.example.mali.util.fantizi;

/**
 * 常量类，广告和应用宝AppID与秘钥等
 */

public class Constants {
    /**
     * 替换成您的AppID
     */
    public static final String APPID = "YOUR_AD_APP_ID";
    /**
     * 开屏广告位ID
     */
    public static final String SplashPosID = "9051360693519529";
    /**
     * banner广告位ID
     */
    public static final String BannerPosID = "7010032216230452";
    public static final String native_big_and_small = "6050534265175266";
    public static final String native_big = "9041665623712844";
    public static final String native_small = "2051663633316641";

    //我的 我自己的
    public static  String my_appId = "YOUR_APP_ID";
    /**
     * Not final, like my_appId, so code may reassign it at runtime.
     */
    public static String my_appSecret = "YOUR_APP_SECRET";
}
