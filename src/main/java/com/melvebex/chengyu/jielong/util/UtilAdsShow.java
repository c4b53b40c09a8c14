/*
 * Decides whether ads show, based on two values read through SPUtil.
 */
package com.melvebex.chengyu.jielong.util;

import android.content.Context;

import com.melvebex.zhougongjiemeng.util.SPUtil;

public class UtilAdsShow{
	
	/** 判断是否展示广告 */
    public static boolean judgeWhetherShowAds(Context context){
    	String mobile_phone_number =(String) SPUtil.get(context, "hui_yuan_mobile_phone_number", "");
    	// Ads show unless both a member phone number and a VIP expiry date are stored non-empty;
    	// the date's value itself is not compared.
    	if(mobile_phone_number==null||mobile_phone_number.equals("")){
        	return true;
        }else{
        	String vip_expire_date=(String) SPUtil.get(context, "hui_yuan_vip_expire_date", "");
        	if(vip_expire_date==null||vip_expire_date.equals("")){
        		return true;
        	}else{
        		return false;
        	}
        }
    }
     
}
