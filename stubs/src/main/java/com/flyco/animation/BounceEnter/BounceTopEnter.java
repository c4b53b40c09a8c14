/* Stand-in for FlycoAnimation's BounceTopEnter (outside library no registry serves): drops the view in from above with a small bounce. */
package com.flyco.animation.BounceEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {

	public BounceTopEnter() {
		duration = 700;
	}

	@Override
	protected Animator[] createAnimators(View view) {
		float distance = slideDistance(view);
		float bounce = 20 * view.getResources().getDisplayMetrics().density;
		return new Animator[] {
				ObjectAnimator.ofFloat(view, "translationY", -distance, bounce, -bounce / 2, 0f),
				ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 1f, 1f) };
	}
}
