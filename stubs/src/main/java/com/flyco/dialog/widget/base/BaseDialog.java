/* Stand-in for FlycoDialog's BaseDialog (outside library no registry serves): a Dialog whose subclass builds the content view; plays optional enter/exit animations on it. */
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.flyco.animation.BaseAnimatorSet;

public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

	protected Context mContext;
	private BaseAnimatorSet mShowAnim;
	private BaseAnimatorSet mDismissAnim;
	private View mContentView;
	private boolean mDismissing;

	public BaseDialog(Context context) {
		super(context);
		mContext = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/** Builds the dialog's content; called once, on the first show. */
	public abstract View onCreateView();

	/** Fills in the content; called on every show, before the dialog appears. */
	public abstract void setUiBeforShow();

	@SuppressWarnings("unchecked")
	public T showAnim(BaseAnimatorSet showAnim) {
		mShowAnim = showAnim;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T dismissAnim(BaseAnimatorSet dismissAnim) {
		mDismissAnim = dismissAnim;
		return (T) this;
	}

	/** Shows the dialog with the given window animation style. */
	public void show(int animStyle) {
		getWindow().setWindowAnimations(animStyle);
		show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContentView = onCreateView();
		setContentView(mContentView);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mDismissing = false;
		setUiBeforShow();
		int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.88f);
		getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		BaseAnimatorSet.reset(mContentView);
		if (mShowAnim != null) {
			mShowAnim.playOn(mContentView, null);
		}
	}

	/** Closes the dialog, after the exit animation when one is set. */
	@Override
	public void dismiss() {
		if (mDismissAnim == null || mContentView == null || !isShowing()) {
			super.dismiss();
			return;
		}
		if (mDismissing) {
			return;
		}
		mDismissing = true;
		mDismissAnim.playOn(mContentView, new Runnable() {
			@Override
			public void run() {
				BaseDialog.super.dismiss();
			}
		});
	}
}
