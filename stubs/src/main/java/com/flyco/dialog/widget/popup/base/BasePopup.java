/* Stand-in for FlycoDialog's BasePopup (outside library no registry serves): a popup shown next to an anchor view, its content built by the subclass. Not a Dialog itself (it wraps one), so subclasses don't inherit DialogInterface's nested types. */
package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.animation.BaseAnimatorSet;
import com.flyco.dialog.widget.base.BaseDialog;

public abstract class BasePopup<T extends BasePopup<T>> {

	protected Context mContext;
	private final PopupDialog mDialog;
	private View mAnchorView;
	private int mGravity = Gravity.BOTTOM;
	private float mOffsetX;
	private float mOffsetY;
	private boolean mDimEnabled;

	public BasePopup(Context context) {
		mContext = context;
		mDialog = new PopupDialog(context, this);
	}

	/** Builds the popup's content; called once, on the first show. */
	public abstract View onCreatePopupView();

	/** Fills in the content; called on every show. */
	public abstract void setUiBeforShow();

	@SuppressWarnings("unchecked")
	public T anchorView(View anchorView) {
		mAnchorView = anchorView;
		return (T) this;
	}

	/** Gravity.BOTTOM shows the popup below the anchor, Gravity.TOP above it. */
	@SuppressWarnings("unchecked")
	public T gravity(int gravity) {
		mGravity = gravity;
		return (T) this;
	}

	/** Shift from the anchor, in dp. */
	@SuppressWarnings("unchecked")
	public T offset(float offsetX, float offsetY) {
		mOffsetX = offsetX;
		mOffsetY = offsetY;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T showAnim(BaseAnimatorSet showAnim) {
		mDialog.showAnim(showAnim);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T dismissAnim(BaseAnimatorSet dismissAnim) {
		mDialog.dismissAnim(dismissAnim);
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T dimEnabled(boolean dimEnabled) {
		mDimEnabled = dimEnabled;
		return (T) this;
	}

	public void show() {
		mDialog.show();
	}

	public void dismiss() {
		mDialog.dismiss();
	}

	/** The window that carries the popup, placed at the anchor. */
	private static class PopupDialog extends BaseDialog<PopupDialog> {

		private final BasePopup<?> mPopup;
		private View mContent;

		PopupDialog(Context context, BasePopup<?> popup) {
			super(context);
			mPopup = popup;
		}

		@Override
		public View onCreateView() {
			mContent = mPopup.onCreatePopupView();
			return mContent;
		}

		@Override
		public void setUiBeforShow() {
			mPopup.setUiBeforShow();
		}

		@Override
		protected void onStart() {
			super.onStart();
			DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
			mContent.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			int width = mContent.getMeasuredWidth();
			int height = mContent.getMeasuredHeight();
			Window window = getWindow();
			window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			WindowManager.LayoutParams params = window.getAttributes();
			if (mPopup.mAnchorView != null) {
				int[] location = new int[2];
				mPopup.mAnchorView.getLocationOnScreen(location);
				int x = location[0] + (int) (mPopup.mOffsetX * dm.density);
				int y;
				if (mPopup.mGravity == Gravity.TOP) {
					y = location[1] - height + (int) (mPopup.mOffsetY * dm.density);
				} else {
					y = location[1] + mPopup.mAnchorView.getHeight() + (int) (mPopup.mOffsetY * dm.density);
				}
				params.gravity = Gravity.TOP | Gravity.LEFT;
				params.x = Math.max(0, Math.min(x, dm.widthPixels - width));
				params.y = Math.max(0, y);
			}
			if (mPopup.mDimEnabled) {
				params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
				params.dimAmount = 0.5f;
			} else {
				params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			}
			window.setAttributes(params);
		}
	}
}
