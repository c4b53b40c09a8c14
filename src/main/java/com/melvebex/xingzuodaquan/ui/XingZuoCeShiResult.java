/*
 * Loads a page into the layout's WebView with JavaScript on. The address comes from getUrl, which
 * reads the extra "uri" here and which subclasses override to fix the address.
 */
package com.melvebex.xingzuodaquan.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvebex.xingzuodaquan.R;

/**
 * 星座测试：打开所选测试的网页（extra "uri"）
 */
public class XingZuoCeShiResult extends SwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wang_luo_xing_zuo);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				// Same right-slide exit animation as the swipe-back gesture.
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		WebView webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// a browser.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getUrl());
	}

	protected String getUrl() {
		// Null when the extra is absent.
		return getIntent().getStringExtra("uri");
	}
}
