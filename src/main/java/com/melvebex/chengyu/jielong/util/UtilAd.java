/*
 * Provides the entry points for showing ads. Each custom-ad method first calls
 * UtilAdsShow.judgeWhetherShowAds. It then builds a full-width, auto-height NativeExpressAD for a
 * position ID from Constants and gives the container to MyNativeExpressADListener. The back-ad
 * method delegates to showExitAppDialog in the zhougongjiemeng UtilAd.
 */
package com.melvebex.chengyu.jielong.util;

import static android.content.ContentValues.TAG;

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

public class UtilAd {
	
	// 返回 AD
	public static void showBackAd(Activity context){
		com.melvebex.zhougongjiemeng.util.UtilAd.showExitAppDialog(context);
	}
	
	// 答题插屏 AD
	public static void showInScreenAd(Activity activity) {
	}
	
	// 小米 banner AD
	public static void showXiaoMiBanner(ViewGroup adLayout) {
	}
	
	// 定制广告
	public static void showCustomAd(ViewGroup container, Context context) {
		// A null container makes the call do nothing, so callers need no null check of their own.
		if (null != container) {
			if (UtilAdsShow.judgeWhetherShowAds(context)){
				try {
					// The context is cast to Activity, so callers must pass an Activity; any other
					// Context throws ClassCastException, which the catch below does not handle.
					NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID, Constants.native_small,
							new MyNativeExpressADListener(container));
					// Video creatives autoplay only on Wi-Fi and start muted.
					nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
					// Asks for a single ad; the container was handed to the listener above.
					nativeExpressAD.loadAD(1);
				} catch (NumberFormatException e) {
					Log.w(TAG, "ad size invalid.");
					Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
				}
			}else{
				// INVISIBLE, not GONE, so the container keeps its layout space when no ad is
				// shown.
				container.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	// 定制小图广告
	public static void showSmallCustomAd(ViewGroup container, Context context) {
		if (null != container) {
			if (UtilAdsShow.judgeWhetherShowAds(context)){
				try {
					NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID, Constants.native_small,
							new MyNativeExpressADListener(container));
					nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
					nativeExpressAD.loadAD(1);
				} catch (NumberFormatException e) {
					Log.w(TAG, "ad size invalid.");
					Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
				}
			}else{
				container.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	// 定制大图广告
	public static void showBigCustomAd(ViewGroup container, Context context) {
		if (null != container) {
			if (UtilAdsShow.judgeWhetherShowAds(context)){
				try {
					// Same flow as showCustomAd, but uses the native_big position ID.
					NativeExpressAD nativeExpressAD = new NativeExpressAD((Activity) context, new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), Constants.APPID, Constants.native_big,
							new MyNativeExpressADListener(container));
					nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI).setAutoPlayMuted(true).build());
					nativeExpressAD.loadAD(1);
				} catch (NumberFormatException e) {
					Log.w(TAG, "ad size invalid.");
					Toast.makeText(context, "请输入合法的宽高数值", Toast.LENGTH_SHORT).show();
				}
			}else{
				container.setVisibility(View.INVISIBLE);
			}
		}
	}
}
