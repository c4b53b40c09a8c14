/*
 * Shows the privacy_zgjm layout as its whole content, with swipe-right-to-close from
 * SwipeBackActivity.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.os.Bundle;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;

/**
 * 隐私政策全文（隐私对话框里的链接打开）
 */
public class PrivacyActivity extends SwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privacy_zgjm);
	}
}
