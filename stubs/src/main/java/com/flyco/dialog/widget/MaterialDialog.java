/* Stand-in for FlycoDialog's MaterialDialog (outside library no registry serves): an alert with a title, a message and one to three buttons, each calling its OnBtnClickL. */
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

/**
 * The title always shows this default because this stub offers no setter for it, while the
 * library's dialog lets callers change it with title().
 */
public class MaterialDialog extends BaseDialog<MaterialDialog> {

	private String mTitle = "温馨提示";
	private String mContent = "";
	private int mBtnNum = 2;
	private String[] mBtnTexts = new String[0];
	private OnBtnClickL[] mListeners = new OnBtnClickL[0];
	private TextView mTitleView;
	private TextView mContentView;
	private TextView[] mButtons = new TextView[0];

	public MaterialDialog(Context context) {
		super(context);
	}

	public MaterialDialog content(String content) {
		mContent = content;
		return this;
	}

	/** Number of buttons, 1 to 3. */
	public MaterialDialog btnNum(int btnNum) {
		// Counts outside 1 to 3 are clamped here; the library's btnNum throws an
		// IllegalStateException for them instead.
		mBtnNum = Math.max(1, Math.min(3, btnNum));
		return this;
	}

	/** Button labels, left to right. */
	public MaterialDialog btnText(String... btnTexts) {
		mBtnTexts = btnTexts;
		return this;
	}

	/** Button listeners, left to right; a button without one just closes the dialog. */
	public void setOnBtnClickL(OnBtnClickL... listeners) {
		mListeners = listeners;
	}

	@Override
	public View onCreateView() {
		float density = mContext.getResources().getDisplayMetrics().density;
		int pad = (int) (16 * density);
		LinearLayout root = new LinearLayout(mContext);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setPadding(pad, pad, pad, pad / 2);
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.WHITE);
		background.setCornerRadius(4 * density);
		root.setBackground(background);

		mTitleView = new TextView(mContext);
		mTitleView.setTextSize(20);
		mTitleView.setTextColor(Color.BLACK);
		root.addView(mTitleView);

		mContentView = new TextView(mContext);
		mContentView.setTextSize(16);
		mContentView.setTextColor(Color.DKGRAY);
		mContentView.setPadding(0, pad, 0, pad);
		root.addView(mContentView);

		LinearLayout buttons = new LinearLayout(mContext);
		buttons.setGravity(Gravity.RIGHT);
		mButtons = new TextView[mBtnNum];
		for (int i = 0; i < mBtnNum; i++) {
			final int index = i;
			TextView button = new TextView(mContext);
			button.setTextSize(15);
			button.setTextColor(0xFF0288D1);
			button.setPadding(pad, pad / 2, pad, pad / 2);
			button.setClickable(true);
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (index < mListeners.length && mListeners[index] != null) {
						mListeners[index].onBtnClick();
					} else {
						dismiss();
					}
				}
			});
			mButtons[i] = button;
			buttons.addView(button);
		}
		root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return root;
	}

	@Override
	public void setUiBeforShow() {
		String[] defaults = mButtons.length == 1 ? new String[] { "确定" } : new String[] { "取消", "确定", "继续" };
		mTitleView.setText(mTitle);
		mContentView.setText(mContent);
		for (int i = 0; i < mButtons.length; i++) {
			mButtons[i].setText(i < mBtnTexts.length ? mBtnTexts[i] : defaults[i]);
		}
	}
}
