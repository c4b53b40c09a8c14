/*
 * Tests of the quiz list screen, which downloads its list from the local content server. Five
 * entries are shown, and a tap opens the result screen with that entry's page address in the "uri"
 * extra; the result screen's WebView then loads it. A second test checks that a list arriving late
 * still reaches a stopped screen but not a destroyed one.
 */
package com.melvebex.xingzuodaquan.ui;

import static com.melvebex.xingzuodaquan.ui.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.MessageQueue;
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
import org.robolectric.android.controller.ActivityController;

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
		// The adapter is set only after the download finishes, so the test polls for it.
		waitUntil(() -> list.getAdapter() != null);
		assertEquals(5, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("测测你的恋爱指数", ((TextView) row.findViewById(R.id.xing_zuo_ce_shi)).getText().toString());

		// The result screen is built from the very intent the tap started, so the check covers the
		// extra that was actually passed.
		list.performItemClick(row, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(XingZuoCeShiResult.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://astro.fashion.qq.com/a/20190101/000002.htm", intent.getStringExtra("uri"));
		XingZuoCeShiResult result = Robolectric.buildActivity(XingZuoCeShiResult.class, intent).setup().get();
		assertEquals(intent.getStringExtra("uri"), shadowOf((WebView) result.findViewById(R.id.webView)).getLastLoadedUrl());
	}

	@Test
	public void theListArrivingAfterTheScreenWasLeftOrClosed() throws Exception {
		MessageQueue queue = Looper.getMainLooper().getQueue();
		ActivityController<XingZuoCeShi> left, closed;
		// holding the main queue keeps the downloads' messages out until both screens are gone
		synchronized (queue) {
			// left is paused and stopped only. closed is also destroyed, while its download is
			// still pending.
			left = Robolectric.buildActivity(XingZuoCeShi.class).setup().pause().stop();
			closed = Robolectric.buildActivity(XingZuoCeShi.class).setup().pause().stop().destroy();
		}
		final ListView list = left.get().findViewById(R.id.list_ce_shi);
		final ListView gone = closed.get().findViewById(R.id.list_ce_shi);
		waitUntil(() -> list.getAdapter() != null);
		// Gives the destroyed screen up to 40 × 50 ms = 2 s to receive its list. The adapter must
		// still be null afterwards.
		for (int i = 0; i < 40 && gone.getAdapter() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNull(gone.getAdapter());
	}
}
