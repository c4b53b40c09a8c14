/*
 * Shows the user_agreement_zgjm layout as its whole content, with swipe-right-to-close from
 * SwipeBackActivity.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.os.Bundle;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;

/**
 * 用户协议全文（隐私对话框里的链接打开）
 */
public class UserAgreementActivity extends SwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_agreement_zgjm);
	}
}
