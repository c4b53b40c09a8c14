/*
 * Measures the status bar height, the title bar height and the content view size for the given
 * Activity, then writes them as text into the given TextView.
 */
package com.melvebex.xingzuodaquan.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

public class UtilGetHeightAndWidth {
	public static void  getTitleBarHeight(final Activity context,TextView textView) {
		// DisplayMetrics
		Resources resources = context.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();

		final float density = dm.density;
		int width = dm.widthPixels;
		int height = dm.heightPixels;

		// 应用区域
		Rect frame = new Rect();
		context.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(frame);
		// The top of the visible display frame is taken as the status bar height.
		int statusBarHeight = frame.top;
		// 视图的Top就是标题栏高度 + 状态栏高度
		View v = context.getWindow().findViewById(android.R.id.content);
		int contentTop = v.getTop();  
		// The content top minus the status bar height is the title bar height. For example, a
		// contentTop of 210 and a status bar of 75 give 135 px, which at density 3.0 is 45 dp.
		int titleBarHeight_px = contentTop - statusBarHeight;
		int titleBarHeight_dp = (int) (titleBarHeight_px / density);
		textView.setText("标题栏的高度" + Integer.toString(titleBarHeight_px)
				+ "\n标题栏高度" + statusBarHeight
				+ "\n视图的宽度" + v.getWidth()
				+ "\n视图的高度（不包含状态栏和标题栏）"
				+ v.getHeight() + "\n" +"width = "+width+"\n" +"titleBarHeight_dp = "+titleBarHeight_dp);
	}


}
