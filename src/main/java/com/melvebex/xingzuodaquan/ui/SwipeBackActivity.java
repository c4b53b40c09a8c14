/*
 * Base activity that finishes itself on a rightward fling. Every touch event first goes to a
 * GestureDetector, created lazily on the first event; normal dispatch to the views runs only when
 * the detector does not report the event as handled.
 */
package com.melvebex.xingzuodaquan.ui;

import android.support.v4.app.FragmentActivity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.melvebex.xingzuodaquan.R;

/**
 * 各界面的基类：向右滑动返回（结束本界面）
 */
public class SwipeBackActivity extends FragmentActivity {

	private GestureDetector gestureDetector;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					// A fling counts only when it moves right by more than a third of the window
					// width and more sideways than up or down; a 1080 px wide window needs over
					// 360 px. e1 may be null, so it is checked first.
					if (e1 != null && e2.getX() - e1.getX() > getWindow().getDecorView().getWidth() / 3
							&& Math.abs(e2.getY() - e1.getY()) < Math.abs(e2.getX() - e1.getX())) {
						finish();
						overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
						return true;
					}
					return false;
				}
			});
		}
		return gestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
	}
}
