/*
 * Robolectric tests of the followed-keyword list GuanZhuShow and its result screen, driven through
 * GuanZhuStringHandle, which keeps followed keywords as one string of @-wrapped names. They check
 * that the list lays names out three per row with the newest first and that a long press removes a
 * name and reflows the rows. They also check that a cell opens GuanZhuJieMengResult and that the
 * result menu shares, follows and copies. A final test covers a result screen whose background
 * load finishes after its activity was stopped or destroyed.
 */
package com.melvebex.zhougongjiemeng.ui;

import static com.melvebex.zhougongjiemeng.ui.ZhouGongJieMengTest.row;
import static com.melvebex.zhougongjiemeng.ui.ZhouGongJieMengTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvebex.stubs.ContentServer;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.util.Util;
import com.melvebex.zhougongjiemeng.util.GuanZhuStringHandle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class GuanZhuShowTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	static String cell(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void followedListOpensResultsAndLongPressUnfollows() throws Exception {
		// The names are saved oldest to newest and listed newest first, three per row, so four
		// names make two rows: 马 蛇 猫, then 龙.
		for (String meng_yuan : new String[] { "龙", "猫", "蛇", "马" }) {
			GuanZhuStringHandle.saveAttentionedString(meng_yuan);
		}
		GuanZhuShow show = Robolectric.buildActivity(GuanZhuShow.class).setup().get();
		ListView list = show.findViewById(R.id.list_guan_zhu);
		assertEquals(2, list.getAdapter().getCount());
		View first = row(list, 0);
		assertEquals("马蛇猫", cell(first, R.id.meiyuan_one) + cell(first, R.id.meiyuan_two) + cell(first, R.id.meiyuan_three));
		assertEquals("龙", cell(row(list, 1), R.id.meiyuan_one));

		// Long-pressing 蛇 removes it from the newest-first string. The list then reflows into one
		// row with 龙 in its third cell.
		first.findViewById(R.id.meiyuan_two).performLongClick();
		assertEquals("@马@@猫@@龙@", GuanZhuStringHandle.getGuanZhuXingString());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("龙", cell(row(list, 0), R.id.meiyuan_three));

		row(list, 0).findViewById(R.id.meiyuan_three).performClick();
		Intent intent = shadowOf(show).getNextStartedActivity();
		assertEquals(GuanZhuJieMengResult.class.getName(), intent.getComponent().getClassName());
		// The captured intent is replayed into a new activity because Robolectric records started
		// activities without running them.
		final GuanZhuJieMengResult result = Robolectric.buildActivity(GuanZhuJieMengResult.class, intent).setup().get();
		final ListView results = result.findViewById(R.id.list_jiemeng_result);
		waitFor(() -> results.getAdapter() != null);
		assertEquals("龙", ((TextView) result.findViewById(R.id.mengyuan_head)).getText().toString());
		assertEquals("梦见很多龙", cell(row(results, 1), R.id.title));

		ViewGroup menu = result.findViewById(R.id.actionMenuTop);
		// Menu child 1 opens the share-mode dialog, and row 0 shares text for the keyword shown on
		// this screen.
		menu.getChildAt(1).performClick();
		ListView modes = AllJieMengResultTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
		modes.performItemClick(row(modes, 0), 0, 0);
		Intent text = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("关键词：龙\n\n梦  源:梦见龙\n"));
		// After menu child 2, 龙 appears once and at the front of the string, ahead of 马 and 猫.
		menu.getChildAt(2).performClick();
		assertEquals("@龙@@马@@猫@", GuanZhuStringHandle.getGuanZhuXingString());
		menu.getChildAt(3).performClick();
		ClipboardManager clipboard = (ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(clipboard.getText().toString().startsWith("关键词：龙\n\n梦  源:梦见龙\n"));
	}

	@Test
	public void onlyAWholeFollowedNameCountsAndEachIsReadOnce() {
		// One name is a prefix of the other, which checks that matching uses whole @-delimited
		// names. 老 on its own counts as not followed in both packages' handlers.
		GuanZhuStringHandle.saveAttentionedString("老虎");
		GuanZhuStringHandle.saveAttentionedString("龙");
		assertTrue(GuanZhuStringHandle.isCurrentMengYuanAttentioned("老虎"));
		assertFalse(GuanZhuStringHandle.isCurrentMengYuanAttentioned("老"));
		assertFalse(com.melvebex.xingzuodaquan.util.GuanZhuStringHandle.isCurrentMengYuanAttentioned("老"));
		// getGuanZhuMap numbers the names from 0 in stored order, newest first, and lists each
		// name once: 龙 at 0, then 老虎 at 1.
		assertEquals("{0=龙, 1=老虎}", Util.getGuanZhuMap(GuanZhuStringHandle.getGuanZhuXingString()).toString());
	}

	@Test
	public void leavingOrClosingTheResultWhileItLoads() {
		// AsyncTask work is held on a paused executor so both activities can be stopped, and one
		// of them destroyed, before any background result is delivered.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuanZhuJieMengResult.class).putExtra("mengyuan", "龙");
		GuanZhuJieMengResult left = Robolectric.buildActivity(GuanZhuJieMengResult.class, intent).setup().pause().stop().get();
		Robolectric.buildActivity(GuanZhuJieMengResult.class, intent).setup().pause().stop().destroy();
		// Running the queued tasks and then idling the main looper delivers both results. The
		// stopped activity still gets its adapter, and the destroyed one must not make the test
		// throw.
		background.runAll();
		ShadowLooper.idleMainLooper();
		assertNotNull(((ListView) left.findViewById(R.id.list_jiemeng_result)).getAdapter());
	}
}
