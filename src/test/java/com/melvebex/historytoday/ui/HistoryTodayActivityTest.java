/*
 * Robolectric test that the history-today screen loads from a local content server, started once
 * for the class. The raw answer is shown in a toast, which must contain a success code and today's
 * month and day.
 */
package com.melvebex.historytoday.ui;

import static org.junit.Assert.assertTrue;

import java.util.Calendar;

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
	public void showsTheEventsOfToday() {
		// Background tasks go to a paused executor, so they run only at runAll, after the activity
		// is set up. Idling the main looper then delivers their results to the UI thread.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		Robolectric.buildActivity(HistoryTodayActivity.class).setup();
		background.runAll();
		ShadowLooper.idleMainLooper();
		String toast = ShadowToast.getTextOfLatestToast();
		Calendar today = Calendar.getInstance();
		// Calendar months start at 0, hence MONTH + 1. The toast text is also the assertion's
		// failure message.
		assertTrue(toast, toast.contains("\"showapi_res_code\":0") && toast.contains("\"month\":"
				+ (today.get(Calendar.MONTH) + 1) + ",\"day\":" + today.get(Calendar.DAY_OF_MONTH) + "}"));
	}
}
