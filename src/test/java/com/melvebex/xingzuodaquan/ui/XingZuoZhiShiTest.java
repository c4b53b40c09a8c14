/*
 * Robolectric test that runs the XingZuoZhiShi activity through full setup. It checks the
 * knowledge texts on screen against the Data constants and checks that each of its four banner
 * containers holds exactly one child view.
 */
package com.melvebex.xingzuodaquan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XingZuoZhiShiTest {

	@Test
	public void knowledgeTextsWithTheirFourAdSlots() {
		XingZuoZhiShi activity = Robolectric.buildActivity(XingZuoZhiShi.class).setup().get();
		assertEquals(Data.xing_zuo_zhi_shi, ((TextView) activity.findViewById(R.id.xiao_jie_shi)).getText().toString());
		assertEquals(Data.zhong_guo_qi_yuan, ((TextView) activity.findViewById(R.id.text_zhong_guo_qi_yuan)).getText().toString());
		// Only the presence of the word 阿拉伯 is required here, so this text is not pinned to a
		// constant the way the two above are.
		assertTrue(((TextView) activity.findViewById(R.id.text_a_la_bo_qi_yuan)).getText().toString().contains("阿拉伯"));
		// A container with no banner view or with two would fail, since the count must be exactly
		// one after setup.
		for (int id : new int[] { R.id.bannerContainer01, R.id.bannerContainer02, R.id.bannerContainer03, R.id.bannerContainer04 }) {
			assertEquals(1, ((ViewGroup) activity.findViewById(id)).getChildCount());
		}
	}
}
