package com.melvebex.xingzuodaquan.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvebex.xingzuodaquan.R;

/**
 * 更多星座：网上的星座内容页
 */
public class WangLuoXingZuo extends SwipeBackActivity {

	public static final String URL_WANG_LUO_XING_ZUO = "http://www.xingzuo.example/";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wang_luo_xing_zuo);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				WangLuoXingZuo.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		WebView webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(URL_WANG_LUO_XING_ZUO);
	}
}
