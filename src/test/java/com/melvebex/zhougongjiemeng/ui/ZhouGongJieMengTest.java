/*
 * Robolectric tests of the dream dictionary home screen ZhouGongJieMeng, plus shared helpers that
 * the other dream tests import. waitFor polls a condition while draining the main looper, withText
 * and hasText search a view tree for an exact text, row builds one adapter row, and startHome
 * waits until the home screen has filled its static keyword-to-index map. The tests cover the kind
 * list, building rows from @-separated names, the search bar on the home and result screens, and
 * the offline warning.
 */
package com.melvebex.zhougongjiemeng.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melvebex.stubs.ContentServer;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.zhougongjiemeng.data.Data;
import com.melvebex.zhougongjiemeng.util.GuanZhuStringHandle;
import com.melvebex.zhougongjiemeng.util.Util;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class ZhouGongJieMengTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	/** 等后台任务把结果交回主线程 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		// Polls at most 200 times with 50 ms sleeps, about ten seconds in all, and idles the main
		// looper after each sleep so results posted there are delivered. The final assert fails
		// the test on timeout.
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	static boolean hasText(View view, String text) {
		return withText(view, text) != null;
	}

	/**
	 * Depth-first search for the first TextView whose whole text equals text; a partial match does
	 * not count, and null means no such view exists.
	 */
	static TextView withText(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static ZhouGongJieMeng startHome() throws Exception {
		// Resetting the static map to empty means the wait below cannot pass on a map left by an
		// earlier test. It passes once the map holds one entry per keyword.
		ZhouGongJieMeng.all_meng_yuan_String_to_number = new HashMap<String, Object>();
		ZhouGongJieMeng home = Robolectric.buildActivity(ZhouGongJieMeng.class).setup().get();
		waitFor(() -> ZhouGongJieMeng.all_meng_yuan_String_to_number.size() == Data.getAllMengYuanSearchMap().size());
		return home;
	}

	static View row(ListView list, int position) {
		// Asks the adapter for a fresh view with no recycled view, so a row can be read and its
		// listeners clicked even if the list never laid it out.
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void kindListOpensFollowedListOrKindKeywords() throws Exception {
		ZhouGongJieMeng home = startHome();
		ListView kinds = home.findViewById(R.id.list_mengyuan_kind);
		// The list has one row per entry of Data.mengyuan_kind_array; row 0 opens the followed
		// list and row 2 opens a keyword kind.
		assertEquals(Data.mengyuan_kind_array.length, kinds.getAdapter().getCount());

		row(kinds, 0).findViewById(R.id.mei_yuan_kind_layout).performClick();
		// With nothing followed, row 0 shows only a hint. After one name is followed, the same row
		// starts GuanZhuShow.
		assertTrue(hasText(home.getWindow().getDecorView(), "还没有添加关注，请去添加关注"));
		GuanZhuStringHandle.saveAttentionedString("龙");
		row(kinds, 0).findViewById(R.id.mei_yuan_kind_layout).performClick();
		assertEquals(GuanZhuShow.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		row(kinds, 2).findViewById(R.id.mei_yuan_kind_layout).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		// The kind is passed as its row index in string form.
		assertEquals("2", intent.getStringExtra("meng_yuan_kind"));
		MengYuanShow show = Robolectric.buildActivity(MengYuanShow.class, intent).setup().get();
		ListView list = show.findViewById(R.id.list_mengyuan_show);
		// The looper is idled before getChildAt is called, because getChildAt returns only rows
		// the list has already laid out.
		shadowOf(Looper.getMainLooper()).idle();
		View first = list.getChildAt(0);
		assertEquals("动物", ((TextView) first.findViewById(R.id.kind_head)).getText().toString());
		assertEquals(View.VISIBLE, first.findViewById(R.id.kind_head_layout).getVisibility());
		assertEquals("龙", ((TextView) first.findViewById(R.id.meiyuan_one)).getText().toString());
		// The first row of a kind shows its heading; cell three of that row opens AllJieMengResult
		// for 猫.
		first.findViewById(R.id.meiyuan_three).performClick();
		Intent open = shadowOf(show).getNextStartedActivity();
		assertEquals(AllJieMengResult.class.getName(), open.getComponent().getClassName());
		assertEquals("猫", open.getStringExtra("mengyuan"));
	}

	@Test
	public void aKindOfThreeOrFewerNamesStillGetsItsHeadingAndRow() {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		Map<String, Object> kind_to_row = new HashMap<String, Object>();
		// Names are split on @. The four 动物 names fill rows 0 and 1, with the heading on row 0,
		// and the two 植物 names fit in row 2, which carries that kind's heading and is recorded in
		// kind_to_row.
		Util.addSigleKindDataToList("@龙@蛇@猫@狗", rows, "动物", kind_to_row);
		Util.addSigleKindDataToList("@花@树", rows, "植物", kind_to_row);
		assertEquals(3, rows.size());
		assertEquals("植物", rows.get(2).get("str_kind_head"));
		assertEquals(2, kind_to_row.get("植物"));
	}

	@Test
	public void searchBarListsMatchingKeywordsAndOpensThem() throws Exception {
		ZhouGongJieMeng home = startHome();
		View bar = home.findViewById(R.id.search_layout);
		EditText input = home.findViewById(R.id.text_search_input);
		ListView results = home.findViewById(R.id.list_mengyuan_search_result);
		home.findViewById(R.id.search_button).performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		// Typing makes the result list visible. 老 gives one row, with 老师 in cell two and 老虎 in
		// cell three.
		input.setText("老");
		assertEquals(View.VISIBLE, results.getVisibility());
		assertEquals(1, results.getAdapter().getCount());
		View cells = row(results, 0);
		assertEquals("老虎", ((TextView) cells.findViewById(R.id.meiyuan_three)).getText().toString());
		cells.findViewById(R.id.meiyuan_two).performClick();
		assertEquals("老师", shadowOf(home).getNextStartedActivity().getStringExtra("mengyuan"));
		// Clearing the input hides the result list as INVISIBLE, so it keeps its place in the
		// layout.
		input.setText("");
		assertEquals(View.INVISIBLE, results.getVisibility());

		// Back while the search bar is open closes the bar after a delay and does not finish the
		// screen; search_close does the same and also hides the results.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, bar.getVisibility());
		assertFalse(home.isFinishing());
		home.findViewById(R.id.search_button).performClick();
		input.setText("鱼");
		home.findViewById(R.id.search_close).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals(View.INVISIBLE, results.getVisibility());

		// 结果页上的搜索：点中的梦源直接翻到那一页
		AllJieMengResult result = Robolectric.buildActivity(AllJieMengResult.class,
				new Intent().putExtra("mengyuan", "龙")).setup().get();
		// This relies on the static maps that startHome filled. Picking a hit moves the pager to
		// that keyword's index, compared as a string, and closes the search bar.
		result.findViewById(R.id.search_button).performClick();
		((EditText) result.findViewById(R.id.text_search_input)).setText("雨");
		ListView found = result.findViewById(R.id.list_mengyuan_search_result);
		row(found, 0).findViewById(R.id.meiyuan_one).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(ZhouGongJieMeng.all_meng_yuan_String_to_number.get("下雨"),
				"" + ((android.support.v4.view.ViewPager) result.findViewById(R.id.jazzyViewPager)).getCurrentItem());
		assertEquals(View.GONE, result.findViewById(R.id.search_layout).getVisibility());
		assertEquals(View.INVISIBLE, found.getVisibility());
	}

	@Test
	public void offlineShowsTheNetworkWarningInsteadOfOpening() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A null active network puts the app in the offline case, and the home screen then shows a
		// warning dialog on start.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		ZhouGongJieMeng home = startHome();
		Dialog warning = ShadowDialog.getLatestDialog();
		assertTrue(warning.isShowing());
		assertTrue(hasText(warning.getWindow().getDecorView(), "手机没有网络，请先连接网络!"));
		warning.dismiss();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		home.findViewById(R.id.search_button).performClick();
		((EditText) home.findViewById(R.id.text_search_input)).setText("龙");
		// While offline, opening a search hit starts nothing and shows the warning again; the
		// warning's 连接网络 text opens Wi-Fi settings.
		row((ListView) home.findViewById(R.id.list_mengyuan_search_result), 0).findViewById(R.id.meiyuan_one).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
		warning = ShadowDialog.getLatestDialog();
		assertTrue(warning.isShowing());
		withText(warning.getWindow().getDecorView(), "连接网络").performClick();
		assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
	}
}
