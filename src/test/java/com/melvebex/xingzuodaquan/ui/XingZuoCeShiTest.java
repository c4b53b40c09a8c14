package com.melvebex.xingzuodaquan.ui;

import static com.melvebex.xingzuodaquan.ui.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvebex.stubs.ContentServer;
import com.melvebex.xingzuodaquan.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XingZuoCeShiTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	@Test
	public void theListedTestsAreShownAndATapOpensThatTestsPage() {
		XingZuoCeShi activity = Robolectric.buildActivity(XingZuoCeShi.class).setup().get();
		final ListView list = activity.findViewById(R.id.list_ce_shi);
		waitUntil(() -> list.getAdapter() != null);
		assertEquals(5, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("测测你的恋爱指数", ((TextView) row.findViewById(R.id.xing_zuo_ce_shi)).getText().toString());

		list.performItemClick(row, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(XingZuoCeShiResult.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://astro.fashion.qq.com/a/20190101/000002.htm", intent.getStringExtra("uri"));
		XingZuoCeShiResult result = Robolectric.buildActivity(XingZuoCeShiResult.class, intent).setup().get();
		assertEquals(intent.getStringExtra("uri"), shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadedUrl());
	}
}
