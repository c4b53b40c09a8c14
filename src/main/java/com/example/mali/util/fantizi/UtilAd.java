/*
 * Loads template native ads from the com.qq.e ad SDK into a given container, in a large or small
 * variant, alongside empty or minimal hooks for other ad points. Both loaders first return on a
 * null container, then ask UtilAdsShow whether ads may be shown, hiding the container for members.
 * Otherwise they build a NativeExpressAD with full-width, auto-height size, the shared app ID and
 * a slot ID, set muted Wi-Fi-only video autoplay, and request one ad, whose callbacks go to a
 * MyNativeExpressADListener holding the container.
 */
package com.example.mali.util.fantizi;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.melvebex.zhougongjiemeng.listener.MyNativeExpressADListener;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

/**
 * 广告显示相关的工具类
 */

public class UtilAd {

    /*
    点击小米广告  start
     */
    public static void showXiaoMiBanner(ViewGroup mContainer) {
    }

    public static void showInScreenAd(Activity activity) {
    }

    public static void showBackAd(Activity activity) {
        // Closes the activity directly; no ad is shown before it finishes.
        activity.finish();
    }
    /*
    点击小米广告  end
     */


    /**
     * 全局定义自渲染广告
     *
     * @param container .
     * @param mActivity .
     */
    public static void showCustomAd(ViewGroup container, Context mActivity) {
        // A null container ends the call quietly, with no ad request.
        if (container == null) {
            return;
        }
        // Members with a saved phone number and expiry date get the container set to GONE, so it
        // takes no layout space.
        if (!UtilAdsShow.judgeWhetherShowAds(mActivity)) {
            container.setVisibility(View.GONE);
            return;
        }

        try {
            // The Context must be an Activity: any other type makes this cast throw
            // ClassCastException, which the catch below does not handle.
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) mActivity,
                    new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
                    /**
                     *  本次拉回的广告是模板广告，您可以通过如下方法设置接收的模板广告尺寸。
                     *  当广告位支持多种样式的模板广告时，必须根据该广告位的广告样式设定该参数
                     *  参数 宽，高均为 -1 时，代表将使用三方配置平台的设置，否则以代码里传递的宽高为准。
                     *  宽度要求，-1（ADSize.FULL_WIDTH）或者大于0；高度要求，-1（ADSize.AUTO_HEIGHT）或者大于0
                     */,
                    Constants.APPID,
                    Constants.native_big,         //大图
                    new MyNativeExpressADListener(container)
            );

            // 本地广告视频播放设置， 播放策略设置为 WIFI 或 3G 或 4G（VideoOption.VideoPlayPolicy.WIFI）或者 AUTO。默认为 AUTO。
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)  // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true)			      // 自动播放时为静音
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            // Asks for a single ad; what comes back is handled in the listener's callbacks, not
            // here.
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            // Only a NumberFormatException is caught; it is logged and reported to the user as a
            // short toast.
            Log.w("ContentValues", "ad size invalid.");
            Toast.makeText(mActivity, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * 小图广告加载
     */
    public static void showSmallCustomAd(ViewGroup containerSmall, Context context) {
        if (containerSmall == null) {
            return;
        }
        if (!UtilAdsShow.judgeWhetherShowAds(context)) {
            containerSmall.setVisibility(View.GONE);
            return;
        }

        try {
            // Same steps and Activity requirement as showCustomAd; only the slot ID differs.
            NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context,
                    new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT)
                    /**
                     *  本次拉回的广告是模板广告，您可以通过如下方法设置接收的模板广告尺寸。
                     *  当广告位支持多种样式的模板广告时，必须根据该广告位的广告样式设定该参数
                     *  参数 宽，高均为 -1 时，代表将使用三方配置平台的设置，否则以代码里传递的宽高为准。
                     *  宽度要求，-1（ADSize.FULL_WIDTH）或者大于0；高度要求，-1（ADSize.AUTO_HEIGHT）或者大于0
                     */,
                    Constants.APPID,
                    Constants.native_small,    //小图
                    new MyNativeExpressADListener(containerSmall)
            );

            // 本地广告视频播放设置， 播放策略设置为 WIFI 或 3G 或 4G（VideoOption.VideoPlayPolicy.WIFI）或者 AUTO。默认为 AUTO。
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)  // WIFI 环境下可以自动播放视频
                    .setAutoPlayMuted(true)			      // 自动播放时为静音
                    .build();
            nativeExpressAD.setVideoOption(videoOption);
            nativeExpressAD.loadAD(1);
        } catch (NumberFormatException e) {
            Log.w("ContentValues", "ad size invalid.");
            Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
        }
    }
}
