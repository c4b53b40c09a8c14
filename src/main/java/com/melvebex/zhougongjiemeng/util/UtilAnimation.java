/*
 * Slides a view down from above its top edge into place, or back up and out, each over 300 ms.
 */
package com.melvebex.zhougongjiemeng.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 搜索框从顶部滑入、滑出
 */
public class UtilAnimation {

	/** 显示 view 并从顶部滑入 */
	public static void addTopMoveInAnimation(final View view) {
		view.setVisibility(View.VISIBLE);
		// The view starts one full height above its place. A view that is not yet laid out has
		// height 0 and simply appears.
		view.setTranslationY(-view.getHeight());
		// The ViewPropertyAnimator keeps its listener between animations. Clearing it stops the
		// hide handler from an earlier slide-out from firing when this slide-in ends.
		view.animate().translationY(0).setDuration(300).setListener(null);
	}

	/** 向顶部滑出，滑出后隐藏 view */
	public static void addTopMoveOutAnimation(final View view) {
		view.animate().translationY(-view.getHeight()).setDuration(300).setListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// Translation is reset after hiding so the view sits in place again; the next
				// slide-in sets its own start offset.
				view.setVisibility(View.GONE);
				view.setTranslationY(0);
			}
		});
	}
}
