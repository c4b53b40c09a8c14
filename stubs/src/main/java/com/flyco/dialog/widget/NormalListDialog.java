/* Stand-in for FlycoDialog's NormalListDialog (outside library no registry serves): a titled list of the given adapter's rows; a row tap calls the OnOperItemClickL. */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalListDialog extends BaseDialog<NormalListDialog> {

	private final BaseAdapter mAdapter;
	private String mTitle = "提示";
	private OnOperItemClickL mOnOperItemClickL;
	private TextView mTitleView;

	public NormalListDialog(Context context, BaseAdapter adapter) {
		super(context);
		mAdapter = adapter;
	}

	public NormalListDialog title(String title) {
		mTitle = title;
		return this;
	}

	public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
		mOnOperItemClickL = onOperItemClickL;
	}

	@Override
	public View onCreateView() {
		int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
		LinearLayout root = new LinearLayout(mContext);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);

		mTitleView = new TextView(mContext);
		mTitleView.setTextSize(18);
		mTitleView.setTextColor(Color.WHITE);
		mTitleView.setBackgroundColor(0xFF303030);
		mTitleView.setPadding(pad, pad, pad, pad);
		root.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		ListView list = new ListView(mContext);
		list.setAdapter(mAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (mOnOperItemClickL != null) {
					mOnOperItemClickL.onOperItemClick(parent, view, position, id);
				}
			}
		});
		root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return root;
	}

	@Override
	public void setUiBeforShow() {
		mTitleView.setText(mTitle);
	}
}
