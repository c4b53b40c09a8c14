/* Stand-in for FlycoAnimation's SlideBottomExit (outside library no registry serves): slides the view out downwards. */
package com.flyco.animation.SlideExit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {

	@Override
	protected Animator[] createAnimators(View view) {
		return new Animator[] {
				ObjectAnimator.ofFloat(view, "translationY", 0f, slideDistance(view)),
				ObjectAnimator.ofFloat(view, "alpha", 1f, 0f) };
	}
}
