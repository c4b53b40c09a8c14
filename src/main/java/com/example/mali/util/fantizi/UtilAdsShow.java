/*
 * Decides from saved membership data whether ads should appear; both ad loaders in UtilAd call it
 * before requesting an ad.
 */
package com.example.mali.util.fantizi;

import android.content.Context;

import com.melvebex.zhougongjiemeng.util.SPUtil;

/**
 * 有关广告显示相关的工具类的
 */

public class UtilAdsShow {

    /**
     * 判断是否显示广告
     *
     * @param mActivity activity
     * @return true 显示广告 false 有会员手机号和到期时间，不显示广告
     */
    public static boolean judgeWhetherShowAds(Context mActivity) {
        String mobilePhoneNumber = (String) SPUtil.get(mActivity, ConstantsPay.HUI_YUAN_MOBILE_PHONE_NUMBER, "");
        boolean canShowADs = true;
        // Ads show unless both phone number and expiry date are non-empty; e.g. phone saved but
        // expiry "" gives true. Only the date's presence counts, never its value.
        if (mobilePhoneNumber == null || mobilePhoneNumber.equals("")) {
            canShowADs = true;
        } else {
            String expireDateStr = (String) SPUtil.get(mActivity, ConstantsPay.HUI_YUAN_VIP_EXPIRE_DATE, "");
            if (expireDateStr == null || expireDateStr.equals("")) {
                canShowADs = true;
            } else {
                //已保存会员到期时间,不再显示自渲染广告
                canShowADs = false;
            }
        }

        return canShowADs;
    }
}
