/*
 * Checks the sign pairing screen. A search with neither sign, or with only one, shows a top-bar
 * message naming what is missing. With both signs picked, it shows the pairing text, the girl's
 * icon and one ad, and help opens its own dialog.
 */
package com.melvebex.xingzuodaquan.ui;

import static com.melvebex.xingzuodaquan.ui.Screens.cookieMessage;
import static com.melvebex.xingzuodaquan.ui.Screens.dialogTexts;
import static com.melvebex.xingzuodaquan.ui.Screens.pickInListDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XingZuoPeiDuiTest {

	@Test
	public void pickedSignsShowTheirPairingAMissingOneIsNamedAndHelpShows() {
		XingZuoPeiDui activity = Robolectric.buildActivity(XingZuoPeiDui.class).setup().get();
		activity.findViewById(R.id.search).performClick();
		assertEquals("请选择女星座和男星座", cookieMessage(activity));
		activity.findViewById(R.id.boy).performClick();
		// Picker position 1 is the sign shown as 金牛座 on the boy button. Position 11 below gives
		// the xing_zuo_shuangyu icon and the jinniunan_to_shuangyunv text.
		pickInListDialog(1);
		activity.findViewById(R.id.search).performClick();
		assertEquals("请选择女星座", cookieMessage(activity));
		activity.findViewById(R.id.girl).performClick();
		pickInListDialog(11);
		activity.findViewById(R.id.search).performClick();

		assertEquals("金牛座", ((TextView) activity.findViewById(R.id.boy)).getText().toString());
		assertEquals(activity.getString(R.string.jinniunan_to_shuangyunv),
				((TextView) activity.findViewById(R.id.content)).getText().toString());
		assertEquals(R.drawable.xing_zuo_shuangyu,
				shadowOf(((ImageView) activity.findViewById(R.id.girl_xing_zuo_icon)).getDrawable()).getCreatedFromResId());
		assertEquals(1, ((ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildCount());

		// A fresh screen, so in this girl-only case no boy sign has been chosen.
		XingZuoPeiDui other = Robolectric.buildActivity(XingZuoPeiDui.class).setup().get();
		other.findViewById(R.id.girl).performClick();
		pickInListDialog(0);
		other.findViewById(R.id.search).performClick();
		assertEquals("请选择男星座", cookieMessage(other));

		other.findViewById(R.id.help_layout).performClick();
		assertTrue(dialogTexts().contains("星座配对使用帮助"));
	}
}
