/*
 * Consent dialog built from a layout resource id with the app's dialog style. With cancelable off,
 * the back key and outside taps do not dismiss it.
 */
package com.melvebex.zhougongjiemeng.view;

import android.app.Dialog;
import android.content.Context;

import com.melvebex.xingzuodaquan.R;

/**
 * 隐私同意对话框：构造时即装入布局，show() 之前就能找到其中的控件；只能用“进入”或“退出”关闭
 */
public class PrivacyDialog extends Dialog {

	public PrivacyDialog(Context context, int layout) {
		super(context, R.style.dialog);
		setContentView(layout);
		setCancelable(false);
	}
}
