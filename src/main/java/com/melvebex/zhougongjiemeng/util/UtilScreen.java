/*
 * Sets the alpha of the whole activity window, for example 0.5f for half-transparent and 1f to
 * undo it.
 */
package com.melvebex.zhougongjiemeng.util;

import android.app.Activity;
import android.view.WindowManager;

public class UtilScreen {

	/** 设置界面背景的透明度，1 为不透明 */
	public static void backgroundAlpha(float alpha, Activity activity) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = alpha;
		// Editing lp alone does not update the window; setting the attributes again applies the
		// change.
		activity.getWindow().setAttributes(lp);
	}
}
