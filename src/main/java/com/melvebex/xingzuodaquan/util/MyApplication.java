/*
 * Saves the application context in a static field during onCreate; getContext returns null until
 * onCreate has run.
 */
package com.melvebex.xingzuodaquan.util;

import android.app.Application;
import android.content.Context;

/**
 * 应用的 Application：工具类经 getContext() 取全局的 Context。
 */
public class MyApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
