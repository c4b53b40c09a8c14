/* Stand-in for FlycoAnimation's BaseAnimatorSet (outside library no registry serves): base of the enter/exit animations the dialogs play on their content view. */
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {

	protected long duration = 500;

	/** The animators that move the given view; built afresh for every run. */
	protected abstract Animator[] createAnimators(View view);

	/** Plays the animation on view; onEnd (may be null) runs once when it has finished. */
	public void playOn(View view, final Runnable onEnd) {
		reset(view);
		AnimatorSet set = new AnimatorSet();
		set.playTogether(createAnimators(view));
		set.setDuration(duration);
		if (onEnd != null) {
			set.addListener(new AnimatorListenerAdapter() {
				private boolean done;

				@Override
				public void onAnimationEnd(Animator animation) {
					if (!done) {
						done = true;
						onEnd.run();
					}
				}
			});
		}
		set.start();
	}

	/** Puts the view back in its resting place. */
	public static void reset(View view) {
		view.setAlpha(1f);
		view.setTranslationX(0f);
		view.setTranslationY(0f);
		view.setScaleX(1f);
		view.setScaleY(1f);
	}

	/** How far a view slides in or out: its height, or half the screen before it is laid out. */
	protected static float slideDistance(View view) {
		int height = view.getHeight();
		return height > 0 ? height : view.getResources().getDisplayMetrics().heightPixels / 2f;
	}
}
