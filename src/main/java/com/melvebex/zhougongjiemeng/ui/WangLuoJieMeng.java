/*
 * Loads the fixed address below into the layout's WebView, with JavaScript on and
 * swipe-right-to-close from SwipeBackActivity.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;

/**
 * 网络解梦：在本界面的 WebView 里打开在线解梦网页
 */
public class WangLuoJieMeng extends SwipeBackActivity {

	public static final String URL_WANG_LUO_JIE_MENG = "http://www.jiemeng.example/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wang_luo_jie_meng);

		WebView web_view = (WebView) findViewById(R.id.web_view);
		// Without this, WebView runs no scripts on the page.
		web_view.getSettings().setJavaScriptEnabled(true);
		// 网页里的链接也在本界面打开，不跳到浏览器
		web_view.setWebViewClient(new WebViewClient());
		web_view.loadUrl(URL_WANG_LUO_JIE_MENG);
	}
}
