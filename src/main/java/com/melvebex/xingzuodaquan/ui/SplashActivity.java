/*
 * Shows the splash layout, then after SPLASH_TIME milliseconds opens XingZhuo with a left-push
 * animation and finishes itself.
 */
package com.melvebex.xingzuodaquan.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.melvebex.xingzuodaquan.R;

/**
 * 星座大全的开屏：停留片刻后进入主菜单 XingZhuo
 */
public class SplashActivity extends SwipeBackActivity {

	/**
	 * Delay in milliseconds.
	 */
	private static final long SPLASH_TIME = 1500;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_xzdq);

		// The runnable is posted on the main looper, so it runs on the UI thread.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(SplashActivity.this, XingZhuo.class));
				overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				// Finishing removes the splash from the back stack, so Back from XingZhuo does not
				// return to it.
				finish();
			}
		}, SPLASH_TIME);
	}
}
