/*
 * Lists every dream keyword of all kinds three per row, with a kind title above the first row of
 * each kind. The static meng_yuan_kind_to_number is declared before data_list because the
 * initializer of data_list passes it to Util.getAllKindDataToList; in the reverse order it would
 * be passed as null. Both are built once per class load. onCreate binds data_list through
 * MengYuanShowAdapter and scrolls to the row stored for the requested kind, and clicking a cell
 * opens AllJieMengResult with that keyword.
 */
package com.melvebex.zhougongjiemeng.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.melvebex.xingzuodaquan.R;
import com.melvebex.xingzuodaquan.ui.SwipeBackActivity;
import com.melvebex.xingzuodaquan.util.UtilDialog;
import com.melvebex.zhougongjiemeng.data.Data;
import com.melvebex.zhougongjiemeng.util.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有种类的梦源，每行三个，每个种类前有种类标题；打开时定位到传入的种类
 */
public class MengYuanShow extends SwipeBackActivity {

	// 种类 -> 它的第一行
	public static Map<String, Object> meng_yuan_kind_to_number = new HashMap<String, Object>();
	// 所有梦源，AllJieMengResult 的选择弹窗也用它
	public static List<Map<String, Object>> data_list = Util.getAllKindDataToList(meng_yuan_kind_to_number);

	ListView list_mengyuan_show;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meng_yuan_show_zgjm);

		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MengYuanShow.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});

		list_mengyuan_show = (ListView) findViewById(R.id.list_mengyuan_show);
		// These keys must match the cell keys in each row map of data_list.
		String[] from = { "meiyuan_one", "meiyuan_two", "meiyuan_three" };
		list_mengyuan_show.setAdapter(new MengYuanShowAdapter(this, data_list, R.layout.mengyuan_show_item_zgjm, from,
				new int[] { R.id.meiyuan_one, R.id.meiyuan_two, R.id.meiyuan_three }));

		// 定位到点击的种类
		String meng_yuan_kind = Data.mengyuan_kind_array[Integer.parseInt(getIntent().getStringExtra("meng_yuan_kind"))];
		// The extra is a decimal index into mengyuan_kind_array; for example, "2" selects 动物. That
		// kind must have an entry in the map, because the cast value is unboxed for setSelection.
		list_mengyuan_show.setSelection((Integer) meng_yuan_kind_to_number.get(meng_yuan_kind));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back leaves with the same right-slide animation as the exit button.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			return true;
		}
		return false;
	}

	public class MengYuanShowAdapter extends SimpleAdapter {

		public MengYuanShowAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View localView = super.getView(position, convertView, parent);

			Object str_kind_head = data_list.get(position).get("str_kind_head");
			TextView kind_head = (TextView) localView.findViewById(R.id.kind_head);
			kind_head.setTypeface(ZhouGongJieMeng.tf);
			// Visibility is set in both branches because rows are reused; otherwise a reused
			// header row would keep its title.
			if (str_kind_head != null) {
				kind_head.setText("" + str_kind_head);
				localView.findViewById(R.id.kind_head_layout).setVisibility(View.VISIBLE);
			} else {
				localView.findViewById(R.id.kind_head_layout).setVisibility(View.GONE);
			}

			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String text_input = ((TextView) v).getText().toString();
					// Blank cells do nothing, and neither does a click when judgeNetworkAvailable
					// returns false.
					if (text_input.equals("") || !UtilDialog.judgeNetworkAvailable(MengYuanShow.this)) {
						return;
					}
					Intent intent = new Intent(MengYuanShow.this, AllJieMengResult.class);
					intent.putExtra("mengyuan", text_input);
					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			};
			int[] ids = { R.id.meiyuan_one, R.id.meiyuan_two, R.id.meiyuan_three };
			// Listeners and font are set on every bind because SimpleAdapter reuses row views; one
			// listener serves all three cells.
			for (int id : ids) {
				TextView meiyuan = (TextView) localView.findViewById(id);
				meiyuan.setTypeface(ZhouGongJieMeng.tf);
				meiyuan.setOnClickListener(listener);
			}
			return localView;
		}
	}
}
