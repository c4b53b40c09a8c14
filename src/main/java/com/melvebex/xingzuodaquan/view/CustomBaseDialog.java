/*
 * Builds the dialog content in code: a vertical white panel with a centered title, the body text
 * in a ScrollView, and a button that dismisses the dialog. Note the constructor order: the body is
 * the second argument and the title the third.
 */
package com.melvebex.xingzuodaquan.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.melvebex.xingzuodaquan.R;

/**
 * 标题、可滚动的正文和关闭按钮：关于、使用说明与各界面的帮助
 */
public class CustomBaseDialog extends BaseDialog<CustomBaseDialog> {

	private String str_content;
	private String str_head;

	public CustomBaseDialog(Context context, String str_content, String str_head) {
		super(context);
		this.str_content = str_content;
		this.str_head = str_head;
	}

	@Override
	public View onCreateView() {
		// 16 dp in pixels, such as 48 at density 3.0; the same value pads the panel and spaces the
		// body from the title and button.
		int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(mContext);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.WHITE);
		layout.setPadding(padding, padding, padding, padding);

		TextView head = new TextView(mContext);
		head.setText(str_head);
		// The float overload of setTextSize uses sp.
		head.setTextSize(20);
		head.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
		head.setGravity(Gravity.CENTER);
		layout.addView(head);

		// Long text scrolls inside the ScrollView while the title and button stay in place.
		ScrollView scroll = new ScrollView(mContext);
		TextView content = new TextView(mContext);
		content.setText(str_content);
		content.setTextColor(Color.DKGRAY);
		content.setPadding(0, padding, 0, padding);
		scroll.addView(content);
		layout.addView(scroll);

		Button close = new Button(mContext);
		close.setText("关 闭");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		layout.addView(close);
		return layout;
	}

	/**
	 * Overrides the BaseDialog hook without extra setup; all content is set in onCreateView.
	 */
	@Override
	public void setUiBeforShow() {
	}
}
