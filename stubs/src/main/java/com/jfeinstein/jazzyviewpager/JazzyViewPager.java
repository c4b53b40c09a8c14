/* Stand-in for JazzyViewPager (outside library no registry serves): a ViewPager with a page transition effect that remembers the object shown at each position. */
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		Standard, Tablet, CubeIn, CubeOut, FlipVertical, FlipHorizontal, Stack, ZoomIn, ZoomOut, RotateUp, RotateDown, Accordion
	}

	private TransitionEffect mEffect = TransitionEffect.Standard;
	private boolean mFadeEnabled;
	private final Map<Integer, Object> mObjs = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setPageTransformer(true, new ViewPager.PageTransformer() {
			@Override
			public void transformPage(View page, float position) {
				transform(page, position);
			}
		});
	}

	public void setTransitionEffect(TransitionEffect effect) {
		mEffect = effect;
	}

	public void setFadeEnabled(boolean enabled) {
		mFadeEnabled = enabled;
	}

	/** Remembers which object the adapter created for a position. */
	public void setObjectForPosition(Object obj, int position) {
		mObjs.put(position, obj);
	}

	/** The page view of the object remembered for a position (the object itself when it is a view not yet in the pager). */
	public View findViewFromObject(int position) {
		Object obj = mObjs.get(position);
		if (obj == null) {
			return null;
		}
		PagerAdapter adapter = getAdapter();
		if (adapter != null) {
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (adapter.isViewFromObject(child, obj)) {
					return child;
				}
			}
		}
		// Here a view that is not among the children is returned itself; JazzyViewPager returns
		// null.
		return obj instanceof View ? (View) obj : null;
	}

	/** position: -1 page fully left, 0 centred, 1 page fully right. */
	private void transform(View page, float position) {
		float width = page.getWidth();
		float height = page.getHeight();
		float p = Math.max(-1f, Math.min(1f, position));
		float abs = Math.abs(p);
		page.setTranslationX(0f);
		page.setRotation(0f);
		page.setRotationX(0f);
		page.setRotationY(0f);
		page.setScaleX(1f);
		page.setScaleY(1f);
		page.setPivotX(width / 2);
		page.setPivotY(height / 2);
		switch (mEffect) {
		case Tablet:
			page.setRotationY(30f * p);
			break;
		case CubeIn:
			page.setPivotX(p > 0 ? 0 : width);
			page.setRotationY(-90f * p);
			break;
		case CubeOut:
			page.setPivotX(p > 0 ? 0 : width);
			page.setRotationY(90f * p);
			break;
		case FlipVertical:
			page.setRotationX(180f * p);
			break;
		case FlipHorizontal:
			page.setRotationY(180f * p);
			break;
		case Stack:
			if (p < 0) {
				page.setTranslationX(-p * width);
			}
			break;
		case ZoomIn:
			page.setScaleX(1f - 0.5f * abs);
			page.setScaleY(1f - 0.5f * abs);
			break;
		case ZoomOut:
			page.setScaleX(1f + 0.5f * abs);
			page.setScaleY(1f + 0.5f * abs);
			break;
		case RotateUp:
			page.setPivotY(0);
			page.setRotation(-15f * p);
			break;
		case RotateDown:
			page.setPivotY(height);
			page.setRotation(15f * p);
			break;
		case Accordion:
			page.setPivotX(p < 0 ? 0 : width);
			page.setScaleX(1f - abs);
			break;
		default:
			break;
		}
		page.setAlpha(mFadeEnabled ? 1f - abs : 1f);
	}
}
