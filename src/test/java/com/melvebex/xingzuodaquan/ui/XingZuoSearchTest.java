/*
 * Checks the birthday sign lookup. Picking a day in the calendar dialog shows a toast and the
 * chosen date, fills in the sign name, character text and icon, and closes the dialog. Help opens
 * its own dialog.
 */
package com.melvebex.xingzuodaquan.ui;

import static com.melvebex.xingzuodaquan.ui.Screens.dialogTexts;
import static com.melvebex.xingzuodaquan.ui.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.aigestudio.datepicker.views.DatePicker;

@RunWith(RobolectricTestRunner.class)
public class XingZuoSearchTest {

	@Test
	public void aPickedDayShowsItsSignWithCharacterAndIconAndHelpShowsItsDialog() {
		XingZuoSearch activity = Robolectric.buildActivity(XingZuoSearch.class).setup().get();
		activity.findViewById(R.id.date_select).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class, null);
		picker.setDate(2020, 3); // 翻到 2020 年 3 月
		// The day cell is found by its text. In this check, 21 March gives 白羊座 with its character
		// string and icon.
		find(picker, TextView.class, "21").performClick();

		// The date has no zero padding, year-month-day, for example 2020-3-21.
		assertEquals("日期  =  2020-3-21", ShadowToast.getTextOfLatestToast());
		assertEquals("2020-3-21", ((TextView) activity.findViewById(R.id.date_selected)).getText().toString());
		assertEquals("白羊座", ((TextView) activity.findViewById(R.id.xing_zuo_search_result)).getText().toString());
		assertEquals(activity.getString(R.string.xing_ge_baiyang),
				((TextView) activity.findViewById(R.id.xing_zuo_xing_ge)).getText().toString());
		ImageView icon = activity.findViewById(R.id.image_xing_zuo_icon);
		assertEquals(R.drawable.xing_zuo_baiyang, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertFalse(dialog.isShowing());

		activity.findViewById(R.id.help_layout).performClick();
		assertTrue(dialogTexts().contains("星座查询使用帮助"));
	}
}
