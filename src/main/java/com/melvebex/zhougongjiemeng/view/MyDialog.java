/*
 * A Dialog whose theme and content view are set in the constructor, so callers can look up its
 * child views before show().
 */
package com.melvebex.zhougongjiemeng.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以给定的 View 为内容、给定样式的对话框
 */
public class MyDialog extends Dialog {

	public MyDialog(Context context, View layout, int style) {
		super(context, style);
		setContentView(layout);
	}
}
