/*
 * Tests of the fortune result screen, which loads fortunes for the sign in the "xingzuoname" extra
 * from the local content server. One test follows a sign through its fields, a switch to another
 * sign from the picker, and a manual refresh. Another checks that an unknown sign or no sign shows
 * the loading-problem message. The last checks results that arrive after the screen was stopped or
 * destroyed.
 */
package com.melvebex.xingzuodaquan.ui;

import static com.melvebex.xingzuodaquan.ui.Screens.cookieMessage;
import static com.melvebex.xingzuodaquan.ui.Screens.pickInListDialog;
import static com.melvebex.xingzuodaquan.ui.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvebex.stubs.ContentServer;
import com.melvebex.xingzuodaquan.R;

import java.time.LocalDate;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class XingZuoYunShiResultTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	private static ActivityController<XingZuoYunShiResult> build(String sign) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), XingZuoYunShiResult.class);
		// A null sign leaves the extra out, which covers the no-sign case.
		if (sign != null) {
			intent.putExtra("xingzuoname", sign);
		}
		return Robolectric.buildActivity(XingZuoYunShiResult.class, intent).setup();
	}

	private static XingZuoYunShiResult start(String sign) {
		return build(sign).get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void fortunesOfTheSignThenOfAPickedSignAndOnRefresh() {
		final XingZuoYunShiResult activity = start("金牛座");
		// The fields are filled only after the download, so the test polls until today's field
		// shows the sign.
		waitUntil(() -> text(activity, R.id.text_xing_zuo_today).equals("金牛座"));
		LocalDate today = LocalDate.now();
		assertEquals("金牛座", text(activity, R.id.text_xing_zuo_this_week));
		// The month and year labels follow the device clock: the month number plus 月, and the year
		// plus 年.
		assertEquals(today.getMonthValue() + "月", text(activity, R.id.text_month_this_month));
		assertEquals(today.getYear() + "年", text(activity, R.id.text_year_this_year));
		ImageView icon = activity.findViewById(R.id.image_xing_zuo_icon);
		assertEquals(R.drawable.xing_zuo_jinniu, shadowOf(icon.getDrawable()).getCreatedFromResId());

		activity.findViewById(R.id.xing_zuo_name_layout).performClick();
		// Position 4 changes the title and icon at once. The fortune fields change only after the
		// new download, hence the wait.
		pickInListDialog(4);
		assertEquals("狮子座运势", text(activity, R.id.xing_zuo_name));
		assertEquals(R.drawable.xing_zuo_shizi, shadowOf(icon.getDrawable()).getCreatedFromResId());
		waitUntil(() -> text(activity, R.id.text_xing_zuo_this_year).equals("狮子座"));

		((TextView) activity.findViewById(R.id.text_xing_zuo_this_month)).setText("");
		activity.findViewById(R.id.update_data).performClick();
		waitUntil(() -> text(activity, R.id.text_xing_zuo_this_month).equals("狮子座"));
	}

	@Test
	public void aSignTheServiceDoesNotKnowOrNoSignShowsTheLoadingProblem() {
		for (String sign : new String[] { "蛇夫座", null }) {
			final XingZuoYunShiResult activity = start(sign);
			// The whole view tree is searched, since the message is in the top bar rather than
			// under a known id.
			waitUntil(() -> activity.getWindow().getDecorView() != null
					&& Screens.texts(activity.getWindow().getDecorView()).contains("数据加载出问题"));
			assertEquals("数据加载出问题", cookieMessage(activity));
		}
	}

	@Test
	public void leavingOrClosingTheScreenWhileItLoads() {
		PausedExecutorService background = new PausedExecutorService();
		// The paused executor holds both downloads until runAll, so they finish after one screen
		// was stopped and the other destroyed. The stopped screen must still show its result, and
		// the destroyed one must not break the run.
		ShadowPausedAsyncTask.overrideExecutor(background);
		XingZuoYunShiResult left = build("金牛座").pause().stop().get();
		build("金牛座").pause().stop().destroy();
		background.runAll();
		ShadowLooper.idleMainLooper();
		assertEquals("金牛座", text(left, R.id.text_xing_zuo_today));
	}
}
