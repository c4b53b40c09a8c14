package com.melvebex.zhougongjiemeng.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UtilGetHeightAndWidthTest {

	@Test
	public void titleBarDpIsItsPixelsOverTheDensity() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
		TextView textView = new TextView(activity);
		UtilGetHeightAndWidth.getTitleBarHeight(activity, textView);
		assertDpIsHalfThePixels(textView.getText().toString());
		com.melvebex.xingzuodaquan.util.UtilGetHeightAndWidth.getTitleBarHeight(activity, textView);
		assertDpIsHalfThePixels(textView.getText().toString());
	}

	private static void assertDpIsHalfThePixels(String text) {
		Matcher m = Pattern.compile("标题栏的高度(\\d+)\n[\\s\\S]*titleBarHeight_dp = (\\d+)").matcher(text);
		assertTrue(text, m.find());
		int px = Integer.parseInt(m.group(1));
		assertTrue(text, px > 0);
		assertEquals(px / 2, Integer.parseInt(m.group(2)));
	}
}
