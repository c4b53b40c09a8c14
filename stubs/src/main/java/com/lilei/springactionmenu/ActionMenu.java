/* Stand-in for SpringActionMenu's ActionMenu (outside library no registry serves): a row with a menu button (index 0) that opens/closes the round image items added with addView (indexes 1, 2, 3...). */
package com.lilei.springactionmenu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ActionMenu extends LinearLayout {

	private static final int DEFAULT_NORMAL_COLOR = 0xFF9E9E9E;
	private static final int DEFAULT_PRESS_COLOR = 0xFF616161;

	private final TextView mMenuButton;
	private final List<View> mItems = new ArrayList<View>();
	private OnActionItemClickListener mListener;
	private boolean mOpen;
	private final int mSize;

	public ActionMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		mSize = (int) (44 * context.getResources().getDisplayMetrics().density);
		mMenuButton = new TextView(context);
		mMenuButton.setText("+");
		mMenuButton.setTextSize(24);
		mMenuButton.setTextColor(Color.WHITE);
		mMenuButton.setGravity(Gravity.CENTER);
		mMenuButton.setBackground(roundBackground(0xFF2196F3, 0xFF1565C0));
		mMenuButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toggle();
			}
		});
		addView(mMenuButton, itemParams());
	}

	/** Adds an item with the given image and the default colours. */
	public void addView(int imageResId) {
		addView(imageResId, DEFAULT_NORMAL_COLOR, DEFAULT_PRESS_COLOR);
	}

	/** Adds an item with the given image, drawn on a circle of normalColor (pressColor while pressed). */
	public void addView(int imageResId, int normalColor, int pressColor) {
		ImageView item = new ImageView(getContext());
		int pad = mSize / 5;
		item.setPadding(pad, pad, pad, pad);
		item.setImageResource(imageResId);
		item.setBackground(roundBackground(normalColor, pressColor));
		item.setVisibility(mOpen ? VISIBLE : GONE);
		final int index = mItems.size() + 1;
		item.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onItemClick(index);
				}
				if (mOpen) {
					toggle();
				}
			}
		});
		mItems.add(item);
		addView(item, itemParams());
	}

	public void setItemClickListener(OnActionItemClickListener listener) {
		mListener = listener;
	}

	private void toggle() {
		final boolean open = !mOpen;
		mOpen = open;
		mMenuButton.setText(open ? "×" : "+");
		AnimatorSet set = new AnimatorSet();
		List<Animator> animators = new ArrayList<Animator>();
		for (View item : mItems) {
			item.setVisibility(VISIBLE);
			animators.add(ObjectAnimator.ofFloat(item, "alpha", open ? 0f : 1f, open ? 1f : 0f));
			animators.add(ObjectAnimator.ofFloat(item, "scaleX", open ? 0.3f : 1f, open ? 1f : 0.3f));
			animators.add(ObjectAnimator.ofFloat(item, "scaleY", open ? 0.3f : 1f, open ? 1f : 0.3f));
		}
		set.playTogether(animators);
		set.setDuration(300);
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				for (View item : mItems) {
					item.setAlpha(1f);
					item.setScaleX(1f);
					item.setScaleY(1f);
					item.setVisibility(mOpen ? VISIBLE : GONE);
				}
				if (mListener != null) {
					mListener.onAnimationEnd(open);
				}
			}
		});
		set.start();
	}

	private LayoutParams itemParams() {
		LayoutParams params = new LayoutParams(mSize, mSize);
		params.setMargins(mSize / 8, 0, mSize / 8, 0);
		return params;
	}

	private static StateListDrawable roundBackground(int normalColor, int pressColor) {
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] { android.R.attr.state_pressed }, circle(pressColor));
		states.addState(new int[0], circle(normalColor));
		return states;
	}

	private static GradientDrawable circle(int color) {
		GradientDrawable circle = new GradientDrawable();
		circle.setShape(GradientDrawable.OVAL);
		circle.setColor(color);
		return circle;
	}
}
