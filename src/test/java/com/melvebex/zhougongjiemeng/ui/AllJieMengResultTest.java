/*
 * Robolectric tests of AllJieMengResult, a pager that shows one dream keyword per page together
 * with that keyword's interpretations. openAt fills the two static keyword maps on ZhouGongJieMeng
 * and then builds the activity. loadedPage finds the current page and polls until that page's
 * result list has an adapter, so each test calls it again after moving the pager and before it
 * reads a page. The tests cover the previous and next links with wrap-around at both ends, the
 * select popup, sharing as text and as an image, following, copying, and a keyword that has no
 * interpretations.
 */
package com.melvebex.zhougongjiemeng.ui;

import static com.melvebex.zhougongjiemeng.ui.ZhouGongJieMengTest.hasText;
import static com.melvebex.zhougongjiemeng.ui.ZhouGongJieMengTest.row;
import static com.melvebex.zhougongjiemeng.ui.ZhouGongJieMengTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AllJieMengResultTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	/** 打开结果页并等当前页的解梦结果加载完 */
	static View openAt(String meng_yuan, final AllJieMengResult[] out) throws Exception {
		// Both static maps are set before the activity is built; the second is derived by Util
		// from the first and maps each keyword back to its index as a string.
		ZhouGongJieMeng.all_meng_yuan_search_data = Data.getAllMengYuanSearchMap();
		ZhouGongJieMeng.all_meng_yuan_String_to_number = Util.getNumberToMengYuanKindMap(ZhouGongJieMeng.all_meng_yuan_search_data);
		// The activity is handed back through out[0] because the method's return value is the
		// loaded page view.
		out[0] = Robolectric.buildActivity(AllJieMengResult.class, new Intent().putExtra("mengyuan", meng_yuan)).setup().get();
		return loadedPage(out[0]);
	}

	static View loadedPage(AllJieMengResult result) throws Exception {
		final JazzyViewPager pager = result.findViewById(R.id.jazzyViewPager);
		// The current position is passed to findViewFromObject as the page object, so this lookup
		// depends on the pager using positions as its page objects.
		final View page = pager.findViewFromObject(pager.getCurrentItem());
		final ListView list = page.findViewById(R.id.list_jiemeng_result);
		// Results arrive after background work, so waitFor sleeps and drains the main looper until
		// the adapter is set, giving up after about ten seconds.
		waitFor(() -> list.getAdapter() != null);
		return page;
	}

	static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void pagerShowsEachKeywordsInterpretationsAndMovesAround() throws Exception {
		AllJieMengResult[] result = new AllJieMengResult[1];
		View page = openAt("猫", result);
		int n = Data.getAllMengYuanSearchMap().size();
		JazzyViewPager pager = result[0].findViewById(R.id.jazzyViewPager);
		// 猫 sits at index 10, so the pager opens at position 10, the counter is one-based and
		// reads 11/n, and the links show the keywords on either side.
		assertEquals(10, pager.getCurrentItem());
		assertEquals("猫", text(page, R.id.mengyuan_head));
		assertEquals("11/" + n, text(page, R.id.current_pager_index));
		assertEquals("蛇", text(page, R.id.meng_yuan_last));
		assertEquals("狗", text(page, R.id.meng_yuan_next));
		ListView list = page.findViewById(R.id.list_jiemeng_result);
		assertEquals(3, list.getAdapter().getCount());
		View first = row(list, 0);
		assertEquals("梦见猫", text(first, R.id.title));

		// 长按一条结果复制它
		list.getOnItemLongClickListener().onItemLongClick(list, first, 0, 0);
		ClipboardManager clipboard = (ClipboardManager) result[0].getSystemService(Context.CLIPBOARD_SERVICE);
		// The copied text labels the title after 梦  源: and the interpretation after 解  梦:, with a
		// newline between them.
		assertTrue(clipboard.getText().toString().startsWith("梦  源:梦见猫\n解  梦:梦见猫，"));

		page.findViewById(R.id.meng_yuan_next_layout).performClick();
		assertEquals(11, pager.getCurrentItem());
		// Jumping to position 0 without animation sets up the wrap-around checks; the fresh
		// loadedPage call is needed because the link views belong to the newly current page.
		pager.setCurrentItem(0, false);
		page = loadedPage(result[0]);
		// The search map is keyed by decimal strings, so the last keyword is looked up as the
		// string for n-1.
		assertEquals(Data.getAllMengYuanSearchMap().get("" + (n - 1)), text(page, R.id.meng_yuan_last));
		// Previous on the first page wraps to the last position, n-1, and next on the last page
		// wraps back to 0.
		page.findViewById(R.id.meng_yuan_last_layout).performClick();
		assertEquals(n - 1, pager.getCurrentItem());
		page = loadedPage(result[0]);
		page.findViewById(R.id.meng_yuan_next_layout).performClick();
		assertEquals(0, pager.getCurrentItem());

		// 选择弹窗列出所有梦源，点中的跳过去
		page = loadedPage(result[0]);
		page.findViewById(R.id.current_pager_select_layout).performClick();
		// The popup is read directly from the activity's mPopupWindow field, so that field has to
		// stay visible to this package.
		PopupWindow popup = result[0].mPopupWindow;
		assertTrue(popup.isShowing());
		ListView all = popup.getContentView().findViewById(R.id.list_meng_yuan_select);
		assertEquals(MengYuanShow.data_list.size(), all.getAdapter().getCount());
		// Row 3 of the popup carries the 动物 heading, and its second cell maps to position 9.
		// Clicking that cell closes the popup and moves the pager there.
		View cells = row(all, 3);
		assertEquals("动物", text(cells, R.id.kind_head));
		cells.findViewById(R.id.meiyuan_two).performClick();
		assertFalse(popup.isShowing());
		assertEquals(9, pager.getCurrentItem());
	}

	@Test
	public void keywordWithoutInterpretationsShowsTheLoadWarning() throws Exception {
		// A one-entry map holds a keyword that has no interpretations. The page still loads, its
		// list adapter stays empty, and the window shows the load warning text.
		Map<String, Object> keywords = new HashMap<String, Object>();
		keywords.put("0", "abc");
		ZhouGongJieMeng.all_meng_yuan_search_data = keywords;
		ZhouGongJieMeng.all_meng_yuan_String_to_number = Util.getNumberToMengYuanKindMap(keywords);
		AllJieMengResult result = Robolectric.buildActivity(AllJieMengResult.class, new Intent().putExtra("mengyuan", "abc")).setup().get();
		View page = loadedPage(result);
		assertEquals(0, ((ListView) page.findViewById(R.id.list_jiemeng_result)).getAdapter().getCount());
		assertTrue(hasText(result.getWindow().getDecorView(), "数据加载出问题！！"));
	}

	@Test
	public void pageActionsShareFollowAndCopyThePagesOwnKeyword() throws Exception {
		AllJieMengResult[] result = new AllJieMengResult[1];
		View page = openAt("猫", result);
		// The test moves from 猫 to 狗 before using the menu, so every action is checked to use the
		// current page's keyword, not the one the activity was opened with.
		page.findViewById(R.id.meng_yuan_next_layout).performClick();
		page = loadedPage(result[0]);
		ViewGroup menu = page.findViewById(R.id.actionMenuTop);
		// Child 0 is clicked first with no check of its effect; children 1, 2 and 3 are then used
		// for share, follow and copy.
		menu.getChildAt(0).performClick();

		// 1 分享：文字带的是这一页的梦源
		menu.getChildAt(1).performClick();
		// The share modes appear in a dialog whose ListView is found by walking its decor view;
		// row 0 shares text and row 1 shares an image.
		ListView modes = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
		modes.performItemClick(row(modes, 0), 0, 0);
		// The started intent is a chooser, and the actual send intent is nested under
		// EXTRA_INTENT.
		Intent text = shadowOf(result[0]).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("关键词：狗\n\n梦  源:梦见狗\n"));

		// 分享图片：整页结果的长图经 FileProvider 分享
		menu.getChildAt(1).performClick();
		modes = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
		modes.performItemClick(row(modes, 1), 1, 1);
		// The image is produced asynchronously, so the test waits until a started activity is
		// queued before taking it.
		waitFor(() -> shadowOf(result[0]).peekNextStartedActivity() != null);
		Intent picture = shadowOf(result[0]).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("content://com.example.zhougongjiemeng.gdt.fileprovider/screenshot/scroll.jpg",
				picture.getParcelableExtra(Intent.EXTRA_STREAM).toString());
		// After an image share, filePath must name a file that has been written and is not empty.
		assertTrue(new File(result[0].filePath).length() > 0);

		// 2 关注，3 复制
		menu.getChildAt(2).performClick();
		// Following stores the keyword between @ marks, which gives @狗@ for the only name followed
		// in this test.
		assertEquals("@狗@", GuanZhuStringHandle.getGuanZhuXingString());
		assertTrue(hasText(result[0].getWindow().getDecorView(), "《狗》解梦数据收藏成功！！"));
		menu.getChildAt(3).performClick();
		ClipboardManager clipboard = (ClipboardManager) result[0].getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(clipboard.getText().toString().startsWith("关键词：狗\n\n梦  源:梦见狗\n"));
		assertTrue(hasText(result[0].getWindow().getDecorView(), "《狗》解梦数据复制成功！！"));
	}

	/**
	 * Depth-first search that checks the root first and then its children in order. It returns the
	 * first view that is an instance of type, or null if none is.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
