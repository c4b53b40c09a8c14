/*
 * Robolectric tests of the main menu screen. Each list row and each item of the more-functions
 * popup must start its own screen, and the web screen must load its fixed address. With no
 * network, the fortune and quiz entries start nothing, and a no-network dialog appears instead.
 * Started activities are read one at a time, so each click is checked before the next.
 */
package com.melvebex.xingzuodaquan.ui;

import static com.melvebex.xingzuodaquan.ui.Screens.dialogTexts;
import static com.melvebex.xingzuodaquan.ui.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.zhougongjiemeng.ui.AboutUs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class XingZhuoTest {

	@Test
	public void rowsAndPopupItemsOpenTheirScreensAndMoreLoadsItsPage() {
		XingZhuo activity = Robolectric.buildActivity(XingZhuo.class).setup().get();
		// After setup, the shared typeface must be in the static field.
		assertNotNull(XingZhuo.tf);
		ListView list = activity.findViewById(R.id.list_gong_neng);
		Class<?>[] rows = { XingZuoSearch.class, XingZuoYunShi.class, XingZuoPeiDui.class, XingZuoFuHao.class,
				WangLuoXingZuo.class, XingZuoZhiShi.class, XingZuoGuShi.class, AboutUs.class };
		// rows gives the expected target for each position in order. The count check makes sure no
		// extra row goes untested.
		assertEquals(rows.length, list.getAdapter().getCount());
		for (int i = 0; i < rows.length; i++) {
			list.performItemClick(null, i, i);
			assertEquals(rows[i].getName(), started(activity));
		}

		int[] items = { R.id.tv_item_1, R.id.tv_item_2, R.id.xing_zuo_yun_shi, R.id.xing_zuo_pei_dui,
				R.id.xing_zuo_fu_hao, R.id.xing_zuo_zhi_shi, R.id.more_bt, R.id.about_us };
		Class<?>[] screens = { XingZuoSearch.class, XingZuoCeShi.class, XingZuoYunShi.class, XingZuoPeiDui.class,
				XingZuoFuHao.class, XingZuoZhiShi.class, WangLuoXingZuo.class, AboutUs.class };
		for (int i = 0; i < items.length; i++) {
			// The popup is opened again for each item, because picking an item can close it. items
			// and screens pair by index; for example, tv_item_2 goes to XingZuoCeShi.
			activity.findViewById(R.id.more_function).performClick();
			ShadowDialog.getLatestDialog().findViewById(items[i]).performClick();
			assertEquals(screens[i].getName(), started(activity));
		}

		WangLuoXingZuo web = Robolectric.buildActivity(WangLuoXingZuo.class).setup().get();
		assertEquals(WangLuoXingZuo.URL_WANG_LUO_XING_ZUO,
				shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void offlineTheFortuneAndTestScreensStayClosed() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the screen sees that there is no connection.
		shadowOf(manager).setActiveNetworkInfo(null);
		XingZhuo activity = Robolectric.buildActivity(XingZhuo.class).setup().get();
		ListView list = activity.findViewById(R.id.list_gong_neng);
		// Row 1 is the fortune entry, which needs a network.
		list.performItemClick(null, 1, 1);
		assertNull(started(activity));
		assertTrue(dialogTexts().contains("手机没有网络"));

		activity.findViewById(R.id.more_function).performClick();
		Dialog popup = ShadowDialog.getLatestDialog();
		popup.findViewById(R.id.tv_item_2).performClick();
		popup.findViewById(R.id.xing_zuo_yun_shi).performClick();
		assertNull(started(activity));
		// The blocked popup items start nothing, and they leave the popup open.
		assertTrue(popup.isShowing());
	}
}
