/*
 * Shows the module name and fills the container with UtilAd.showBigCustomAd from the chengyu
 * jielong package.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvebex.chengyu.jielong.util.UtilAd;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;

/**
 * 成语接龙模块的入口：模块名和成语接龙自己的大图广告位，返回也经由它的广告工具
 */
public class SplashCYJLActivity extends SwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_module_zgjm);
		((TextView) findViewById(R.id.module_name)).setText("成语接龙");
		UtilAd.showBigCustomAd((ViewGroup) findViewById(R.id.container), this);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back does only what showBackAd does.
		UtilAd.showBackAd(this);
	}
}
