/*
 * Checks the static sign list: twelve rows, each showing the name, date range and symbol from Data
 * in order, plus the matching icon. An ad banner appears only in every third row.
 */
package com.melvebex.xingzuodaquan.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.data.Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XingZuoFuHaoTest {

	@Test
	public void twelveSignsWithDatesSymbolsAndIconsAndAnAdInEveryThirdRow() {
		XingZuoFuHao activity = Robolectric.buildActivity(XingZuoFuHao.class).setup().get();
		ListView list = activity.findViewById(R.id.list_fu_hao);
		ListAdapter adapter = list.getAdapter();
		assertEquals(12, adapter.getCount());
		// Icons are in the same order as Data's arrays, starting with xing_zuo_baiyang at index 0.
		int[] icons = { R.drawable.xing_zuo_baiyang, R.drawable.xing_zuo_jinniu, R.drawable.xing_zuo_shuangzi,
				R.drawable.xing_zuo_juxie, R.drawable.xing_zuo_shizi, R.drawable.xing_zuo_chunv,
				R.drawable.xing_zuo_tiancheng, R.drawable.xing_zuo_tianxie, R.drawable.xing_zuo_sheshou,
				R.drawable.xing_zuo_mojie, R.drawable.xing_zuo_shuiping, R.drawable.xing_zuo_shuangyu };
		for (int i = 0; i < 12; i++) {
			// Each row is inflated anew with a null convertView, so no recycled state carries over
			// between positions.
			View row = adapter.getView(i, null, list);
			assertEquals(Data.xing_zuo_name[i], ((TextView) row.findViewById(R.id.xing_zuo_head)).getText().toString());
			assertEquals(Data.xing_zuo_date[i], ((TextView) row.findViewById(R.id.xing_zuo_date)).getText().toString());
			assertEquals(Data.xing_zuo_fu_hao[i], ((TextView) row.findViewById(R.id.xing_zuo_fu_hao)).getText().toString());
			ImageView icon = row.findViewById(R.id.image_xing_zuo_icon);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
			ViewGroup banner = row.findViewById(R.id.bannerContainer);
			// With zero-based i, rows 2, 5, 8 and 11 carry an ad; for i = 2, (2+1) % 3 = 0. Other
			// rows hide the container and have no child.
			boolean ad = (i + 1) % 3 == 0;
			assertEquals(ad ? View.VISIBLE : View.GONE, banner.getVisibility());
			assertEquals(ad ? 1 : 0, banner.getChildCount());
		}
	}
}
