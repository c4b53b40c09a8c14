/*
 * Shows the module name and fills the container with UtilAd.showCustomAd from the fantizi package.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mali.util.fantizi.UtilAd;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;

/**
 * 繁体字模块的入口：模块名和繁体字自己的广告位，返回也经由它的广告工具
 */
public class SplashFTZActivity extends SwipeBackActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_module_zgjm);
		((TextView) findViewById(R.id.module_name)).setText("繁体字");
		UtilAd.showCustomAd((ViewGroup) findViewById(R.id.container), this);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back does only what showBackAd does.
		UtilAd.showBackAd(this);
	}
}
