package com.melvebex.zhougongjiemeng.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressADView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilAdTest {

	@Test
	public void nativeAdFillsTheSlotOnceAndItsCloseHidesTheSlot() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout container = new FrameLayout(activity);
		UtilAd.addNatiiveAd(container, activity);
		UtilAd.addNatiiveAd(container, activity);
		assertEquals(1, container.getChildCount());

		NativeExpressADView ad = (NativeExpressADView) container.getChildAt(0);
		ad.getChildAt(1).performClick(); // 广告自带的关闭
		assertEquals(0, container.getChildCount());
		assertEquals(View.GONE, container.getVisibility());
	}
}
