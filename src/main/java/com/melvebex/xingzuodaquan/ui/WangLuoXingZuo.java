/*
 * Reuses the WebView screen of XingZuoCeShiResult but overrides getUrl, so it always loads the
 * fixed address below instead of reading an extra.
 */
package com.melvebex.xingzuodaquan.ui;

/**
 * 更多星座：网上的星座内容页
 */
public class WangLuoXingZuo extends XingZuoCeShiResult {

	public static final String URL_WANG_LUO_XING_ZUO = "http://www.xingzuo.example/";

	@Override
	protected String getUrl() {
		return URL_WANG_LUO_XING_ZUO;
	}
}
