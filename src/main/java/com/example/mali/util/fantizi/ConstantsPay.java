/*
 * Groups WeChat Pay settings with the SharedPreferences keys under which the pay error code and
 * membership data are stored; UtilAdsShow reads the member phone and expiry keys to decide whether
 * ads appear.
 */
package com.example.mali.util.fantizi;

/**
 * Only static final String constants; the key values must stay unchanged, or data already saved
 * under an old key is no longer found.
 */
public class ConstantsPay {

    //----------------------------------------------- 微信支付 start ------------------------------------------
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /*
        微信支付错误码在SharedPreference中保存的键
    */
    public static final String WEI_XIN_PAY_ERRCODE = "wei_xin_pay_errcode";

    /**
     * 支付签名的秘钥
     */
    public static final String API_KEY = "YOUR_API_KEY";

    /**
     * 微信支付商户号：
     */
    public static final String MCH_ID = "YOUR_MCH_ID";

    //----------------------------------------------- 微信支付 end ------------------------------------------

    //-------------------------- VIP SP保存的键  保存会员   start -------------------------------

    /*
    会员的手机号码
     */
    public static final String HUI_YUAN_MOBILE_PHONE_NUMBER = "hui_yuan_mobile_phone_number";


    /*
    会员到期时间
     */
    public static final String HUI_YUAN_VIP_EXPIRE_DATE = "hui_yuan_vip_expire_date";

    /*
     已开通VIP类型
     */
    public static final String KAI_TONT_VIP_KIND = "kai_tong_vip_kind";

    //-------------------------- VIP SP保存的键  保存会员   end -------------------------------
}
