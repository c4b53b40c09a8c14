/*
 * Steps shared by the screen tests: waiting for a condition while idling the main looper, reading
 * the next started activity, collecting texts, finding a view, tapping a row in the latest list
 * dialog and reading the latest top-bar message. All of them use Robolectric's main looper and
 * shadows, so they are called from the test thread.
 */
package com.melvebex.xingzuodaquan.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** 各界面测试共用的几步：等后台结果、找视图、读提示条 */
final class Screens {

	/**
	 * Polls every 50 ms for up to 10 s. The main looper is idled before each check so results
	 * posted by background work get delivered. Once the deadline passes, the test fails with
	 * "timed out".
	 */
	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static String started(Activity activity) {
		// getNextStartedActivity consumes the intent, so each call sees only activities started
		// since the previous call. null means nothing was started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/** All texts under a view, one per line. */
	static String texts(View view) {
		// TextViews return their own text. Other views that are not groups add nothing.
		if (view instanceof TextView) {
			return ((TextView) view).getText() + "\n";
		}
		StringBuilder sb = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}

	static String dialogTexts() {
		return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
	}

	@SuppressWarnings("unchecked")
	static <T extends View> T find(View view, Class<T> type, String text) {
		// Searches depth first and returns the first match in child order. With a non-null text,
		// the type must be a TextView or a subclass, or the cast fails.
		if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
			return (T) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps a row of the list dialog shown last (the sign pickers). */
	static void pickInListDialog(int position) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView list = find(dialog.getWindow().getDecorView(), ListView.class, null);
		// The row view is passed as null and the id equals the position, so this works only if the
		// click listener reads the position.
		list.performItemClick(null, position, position);
	}

	/** The message of the top bar (CookieBar) shown last. */
	static String cookieMessage(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// Takes the last child of the decor view as the bar and its second child as the message.
		// This depends on the bar being added last and on the order of its children.
		ViewGroup bar = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
		return ((TextView) bar.getChildAt(1)).getText().toString();
	}
}
