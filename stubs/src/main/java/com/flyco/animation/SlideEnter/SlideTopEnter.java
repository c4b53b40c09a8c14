/* Stand-in for FlycoAnimation's SlideTopEnter (outside library no registry serves): slides the view in from above. */
package com.flyco.animation.SlideEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.flyco.animation.BaseAnimatorSet;

public class SlideTopEnter extends BaseAnimatorSet {

	@Override
	protected Animator[] createAnimators(View view) {
		return new Animator[] {
				ObjectAnimator.ofFloat(view, "translationY", -slideDistance(view), 0f),
				ObjectAnimator.ofFloat(view, "alpha", 0f, 1f) };
	}
}
