package com.melvebex.historytoday.ui;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import com.melvebex.stubs.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryTodayActivityTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	@Test
	public void showsTheEventsOfOctoberFirst() {
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		Robolectric.buildActivity(HistoryTodayActivity.class).setup();
		background.runAll();
		ShadowLooper.idleMainLooper();
		String toast = ShadowToast.getTextOfLatestToast();
		assertTrue(toast, toast.contains("\"showapi_res_code\":0") && toast.contains("10月1日")
				&& toast.contains("\"month\":10,\"day\":1"));
	}
}
