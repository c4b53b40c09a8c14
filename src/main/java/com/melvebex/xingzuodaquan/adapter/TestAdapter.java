/*
 * Adapts a list of DialogMenuItem to rows built in code: a LinearLayout holding an icon view
 * followed by a text view, created on first use and then reused through convertView. getView
 * relies on that child order, reading index 0 as the image and index 1 as the text, and fills them
 * from the item's mResId and mOperName.
 */
package com.melvebex.xingzuodaquan.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.entity.DialogMenuItem;

import java.util.ArrayList;

/**
 * 列表对话框的行：图标加文字
 */
public class TestAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<DialogMenuItem> items;

	public TestAdapter(Context context, ArrayList<DialogMenuItem> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			// 10 dp in pixels, truncated; for example, 20 at density 2.0. The same value pads the
			// row and spaces the icon from the text.
			int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
			row = new LinearLayout(context);
			row.setGravity(Gravity.CENTER_VERTICAL);
			row.setPadding(padding, padding, padding, padding);
			ImageView icon = new ImageView(context);
			icon.setPadding(0, 0, padding, 0);
			row.addView(icon);
			row.addView(new TextView(context));
		}
		DialogMenuItem item = items.get(position);
		((ImageView) row.getChildAt(0)).setImageResource(item.mResId);
		((TextView) row.getChildAt(1)).setText(item.mOperName);
		return row;
	}
}
