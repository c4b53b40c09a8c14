/*
 * Shows the followed dream keywords three per row. On each resume, showGuanZhuList reads the
 * followed string from GuanZhuStringHandle, turns it into rows with Util.getGuanZhuList and
 * installs a new GuanZhuAdapter. Every cell gets the shared font, a click that opens
 * GuanZhuJieMengResult with the cell text as extra "mengyuan", and a long press that unfollows the
 * keyword and rebuilds the list.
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
import com.melvebex.zhougongjiemeng.util.GuanZhuStringHandle;
import com.melvebex.zhougongjiemeng.util.Util;

import java.util.List;
import java.util.Map;

/**
 * 关注的梦源，每行三个；点击查看解梦，长按取消关注
 */
public class GuanZhuShow extends SwipeBackActivity {

	ListView list_guan_zhu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guan_zhu_show_zgjm);

		findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GuanZhuShow.this.finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});

		list_guan_zhu = (ListView) findViewById(R.id.list_guan_zhu);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rebuilding here means changes made while this screen was hidden show when it returns.
		showGuanZhuList();
	}

	/** 关注字符串是 "@梦源@@梦源@"，按每行三个显示 */
	private void showGuanZhuList() {
		String str_guan_zhu = GuanZhuStringHandle.getGuanZhuXingString();
		String[] from = { "meiyuan_one", "meiyuan_two", "meiyuan_three" };
		list_guan_zhu.setAdapter(new GuanZhuAdapter(this, Util.getGuanZhuList(str_guan_zhu), R.layout.mengyuan_show_item_zgjm,
				from, new int[] { R.id.meiyuan_one, R.id.meiyuan_two, R.id.meiyuan_three }));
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

	public class GuanZhuAdapter extends SimpleAdapter {

		public GuanZhuAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View localView = super.getView(position, convertView, parent);

			View.OnClickListener listener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String text_input = ((TextView) v).getText().toString();
					// Blank cells do nothing, and neither does a click when judgeNetworkAvailable
					// returns false.
					if (text_input.equals("") || !UtilDialog.judgeNetworkAvailable(GuanZhuShow.this)) {
						return;
					}
					Intent intent = new Intent(GuanZhuShow.this, GuanZhuJieMengResult.class);
					intent.putExtra("mengyuan", text_input);
					startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				}
			};
			// 长按取消关注
			View.OnLongClickListener long_listener = new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					String text_input = ((TextView) v).getText().toString();
					if (text_input.equals("")) {
						// Returning false leaves a long press on a blank cell unconsumed.
						return false;
					}
					GuanZhuStringHandle.saveCancelAttentionedString(text_input);
					// Rebuilds from the saved string, so the removed keyword disappears at once.
					showGuanZhuList();
					return true;
				}
			};
			int[] ids = { R.id.meiyuan_one, R.id.meiyuan_two, R.id.meiyuan_three };
			// Listeners are set on every bind because rows are reused; the same two listener
			// objects serve all three cells and read the text of whichever view was pressed.
			for (int id : ids) {
				TextView meiyuan = (TextView) localView.findViewById(id);
				meiyuan.setTypeface(ZhouGongJieMeng.tf);
				meiyuan.setOnClickListener(listener);
				meiyuan.setOnLongClickListener(long_listener);
			}
			return localView;
		}
	}
}
