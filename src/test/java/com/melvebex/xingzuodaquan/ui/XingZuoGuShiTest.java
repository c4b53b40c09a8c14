/*
 * Checks the sign story screen. It opens on Aries stories read from assets, and picking a sign in
 * the list dialog swaps in that sign's stories, title and icon.
 */
package com.melvebex.xingzuodaquan.ui;

import static com.melvebex.xingzuodaquan.ui.Screens.pickInListDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XingZuoGuShiTest {

	@Test
	public void storiesOfAriesFromAssetsThenOfAPickedSign() {
		XingZuoGuShi activity = Robolectric.buildActivity(XingZuoGuShi.class).setup().get();
		TextView story = activity.findViewById(R.id.xing_zuo_story_textview);
		String text = story.getText().toString();
		// Stories are separated by three newlines, and the text ends with a single newline after
		// the twelfth story.
		assertTrue(text.startsWith("白羊座的故事之一。\n\n\n白羊座的故事之二。"));
		assertTrue(text.endsWith("白羊座的故事之十二。\n"));

		activity.findViewById(R.id.xing_zuo_name_layout).performClick();
		// Position 7 is the eighth sign in the picker, whose title and xing_zuo_tianxie icon are
		// asserted below.
		pickInListDialog(7);
		assertEquals("天蝎座故事", ((TextView) activity.findViewById(R.id.xing_zuo_name)).getText().toString());
		assertTrue(story.getText().toString().startsWith("天蝎座的故事之一。"));
		assertTrue(story.getText().toString().endsWith("天蝎座的故事之十二。\n"));
		ImageView icon = activity.findViewById(R.id.image_xing_zuo_icon);
		assertEquals(R.drawable.xing_zuo_tianxie, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}
}
