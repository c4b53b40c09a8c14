/*
 * Shows message as a short Toast; like any Toast, it must be called on a thread with a Looper,
 * such as the main thread.
 */
package com.melvebex.xingzuodaquan.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 的简写
 */
public class T {

	public static void showShort(Context context, CharSequence message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
