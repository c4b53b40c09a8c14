/*
 * Tests of the fortune thumbnail grid. All twelve thumbnails are downloaded from the local content
 * server and shown. They are kept in a memory cache, so a new cell shows its image at once, and on
 * pause they are written to a disk cache in the thumb folder, byte for byte equal to the drawable
 * PNGs. A tap on a cell opens the result screen for that sign.
 */
package com.melvebex.xingzuodaquan.ui;

import static com.melvebex.xingzuodaquan.ui.Screens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.melvebex.stubs.ContentServer;
import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.adapter.PhotoWallAdapter;
import com.melvebex.xingzuodaquan.data.Images;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class XingZuoYunShiTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	/**
	 * True only when the grid has at least one child and every child's photo has a drawable, so an
	 * empty grid counts as not yet shown.
	 */
	private static boolean allShown(GridView grid) {
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (((ImageView) grid.getChildAt(i).findViewById(R.id.photo)).getDrawable() == null) {
				return false;
			}
		}
		return grid.getChildCount() > 0;
	}

	@Test
	public void thumbnailsAreDownloadedAndCachedAndATapOpensThatSignsFortune() throws Exception {
		ActivityController<XingZuoYunShi> controller = Robolectric.buildActivity(XingZuoYunShi.class).setup();
		XingZuoYunShi activity = controller.get();
		final GridView grid = activity.findViewById(R.id.photo_wall);
		waitUntil(() -> allShown(grid));
		PhotoWallAdapter adapter = (PhotoWallAdapter) grid.getAdapter();
		assertEquals(12, adapter.getCount());

		// 内存缓存：已下载的图在新格子里立即显示
		View cell = adapter.getView(0, null, grid);
		assertNotNull(((ImageView) cell.findViewById(R.id.photo)).getDrawable());

		// 硬盘缓存：onPause 写入日志，文件即所下载的缩略图
		controller.pause();
		File dir = new File(activity.getCacheDir(), "thumb");
		String journal = new String(Files.readAllBytes(new File(dir, "journal").toPath()));
		String[] pinyin = { "baiyang", "jinniu", "shuangzi" };
		for (int i = 0; i < pinyin.length; i++) {
			// hashKeyForDisk gives the entry key. The journal marks a finished entry as "CLEAN
			// key", and its value is stored in the file key.0.
			String key = adapter.hashKeyForDisk(Images.imageThumbUrls[i]);
			assertTrue(journal.contains("CLEAN " + key));
			// Only the first three signs are compared, byte for byte, with the PNGs in the source
			// drawables.
			assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/drawable/xing_zuo_" + pinyin[i] + ".png")),
					Files.readAllBytes(new File(dir, key + ".0").toPath()));
		}

		// Cell 2 is the third sign, whose name 双子座 must be passed in the extra.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(XingZuoYunShiResult.class.getName(), intent.getComponent().getClassName());
		assertEquals("双子座", intent.getStringExtra("xingzuoname"));
		// Stopping and destroying ends the activity's lifecycle before the test returns.
		controller.stop().destroy();
	}
}
