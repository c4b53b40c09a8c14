/*
 * Shows a list of every sign with its date range and symbol. onCreate calls getData to turn the
 * parallel arrays in Data into one map per row. It then hands that list to XingZuoFuHaoAdapter,
 * whose key names and view ids pair up by position. The adapter lets SimpleAdapter bind the three
 * texts, then adds a per-row icon and the shared typeface, and shows an ad slot on every third row
 * while hiding it on the others.
 */
package com.melvebex.xingzuodaquan.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.data.Data;
import com.melvebex.xingzuodaquan.data.Images;
import com.melvebex.zhougongjiemeng.util.UtilAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XingZuoFuHao extends SwipeBackActivity {
	ListView list_fu_hao;
	XingZuoFuHaoAdapter xingZuoFuHaoAdapter;
	/** 总数据 */
	private List<Map<String, Object>> meng_yuan_kind_data_list = new ArrayList<Map<String, Object>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xing_zuo_fu_hao);
		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				XingZuoFuHao.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		list_fu_hao = (ListView) findViewById(R.id.list_fu_hao);
		// The list must be filled before the adapter is built, because the adapter is handed this
		// same list object.
		getData();
		String from[] = { "xing_zuo_head", "xing_zuo_date", "xing_zuo_fu_hao" };// 与下面数组元素要一一对应
		xingZuoFuHaoAdapter = new XingZuoFuHaoAdapter(this, meng_yuan_kind_data_list, R.layout.xing_zuo_fu_hao_item, from, new int[] { R.id.xing_zuo_head,
				R.id.xing_zuo_date, R.id.xing_zuo_fu_hao });
		list_fu_hao.setAdapter(xingZuoFuHaoAdapter);
	}
	/**
	 * Clears the list first, so a repeated call rebuilds the rows instead of appending duplicates.
	 * Dates and symbols are read at the same index as the name, so both arrays must be at least as
	 * long as Data.xing_zuo_name.
	 */
	public void getData() {
		meng_yuan_kind_data_list.clear();
		for (int i = 0; i < Data.xing_zuo_name.length; i++) {
			Map<String, Object> fu_hao_map = new HashMap<String, Object>();
			fu_hao_map.put("xing_zuo_head", Data.xing_zuo_name[i]);
			fu_hao_map.put("xing_zuo_date", Data.xing_zuo_date[i]);
			fu_hao_map.put("xing_zuo_fu_hao", Data.xing_zuo_fu_hao[i]);
			meng_yuan_kind_data_list.add(fu_hao_map);
		}

	}
	public class XingZuoFuHaoAdapter extends SimpleAdapter {
		public XingZuoFuHaoAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View localView = super.getView(position, convertView, parent);
			TextView xing_zuo_head = (TextView) localView.findViewById(R.id.xing_zuo_head);
			TextView xing_zuo_time = (TextView) localView.findViewById(R.id.xing_zuo_date);
			TextView xing_zuo_fu_hao = (TextView) localView.findViewById(R.id.xing_zuo_fu_hao);
			ImageView image_xing_zuo_icon = (ImageView) localView.findViewById(R.id.image_xing_zuo_icon);
			// Indexed by list position, so Images.xing_zuo_icon03 needs an entry for every row.
			image_xing_zuo_icon.setImageResource(Images.xing_zuo_icon03[position]);
			xing_zuo_head.setTypeface(XingZhuo.tf);
			xing_zuo_time.setTypeface(XingZhuo.tf);
			xing_zuo_fu_hao.setTypeface(XingZhuo.tf);
			// Positions 2, 5, 8 and 11 satisfy (position+1)%3==0, so the banner appears on the
			// third, sixth, ninth and twelfth rows.
			if (position!=0&&(position+1) % 3 == 0) {
				ViewGroup bannerContainer = (ViewGroup) localView.findViewById(R.id.bannerContainer);
				bannerContainer.setVisibility(View.VISIBLE);
				UtilAd.addNatiiveAd(bannerContainer, XingZuoFuHao.this);
			}else {
				// super.getView may hand back a recycled row whose banner was made visible at an
				// earlier position, so the slot is hidden explicitly here.
				localView.findViewById(R.id.bannerContainer).setVisibility(View.GONE);;
			}
			return localView;
		}
	}
}
