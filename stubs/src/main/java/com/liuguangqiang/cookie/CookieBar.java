/* Stand-in for CookieBar (outside library no registry serves): a bar with a title and a message shown at the top of the activity for a few seconds. */
package com.liuguangqiang.cookie;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CookieBar {

	private static final long SHOW_MILLIS = 2000;

	private CookieBar() {
	}

	public static class Builder {

		private final Activity activity;
		private String title;
		private String message;
		private int backgroundColorRes;
		private int titleColorRes;

		public Builder(Activity activity) {
			this.activity = activity;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		/** Background colour, as a colour resource id. */
		public Builder setBackgroundColor(int colorRes) {
			this.backgroundColorRes = colorRes;
			return this;
		}

		/** Title colour, as a colour resource id. */
		public Builder setTitleColor(int colorRes) {
			this.titleColorRes = colorRes;
			return this;
		}

		/** Adds the bar to the top of the activity's window; it goes away after a while or when tapped. */
		public void show() {
			float density = activity.getResources().getDisplayMetrics().density;
			int pad = (int) (12 * density);
			int statusBar = 0;
			int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
			if (statusBarId != 0) {
				statusBar = activity.getResources().getDimensionPixelSize(statusBarId);
			}

			final LinearLayout bar = new LinearLayout(activity);
			bar.setOrientation(LinearLayout.VERTICAL);
			bar.setPadding(pad, pad + statusBar, pad, pad);
			bar.setBackgroundColor(backgroundColorRes != 0 ? activity.getColor(backgroundColorRes) : Color.DKGRAY);

			TextView titleView = new TextView(activity);
			titleView.setText(title);
			titleView.setTextSize(16);
			titleView.setTextColor(titleColorRes != 0 ? activity.getColor(titleColorRes) : Color.WHITE);
			bar.addView(titleView);

			TextView messageView = new TextView(activity);
			messageView.setText(message);
			messageView.setTextSize(14);
			messageView.setTextColor(Color.WHITE);
			bar.addView(messageView);

			final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
			final Runnable remove = new Runnable() {
				@Override
				public void run() {
					decor.removeView(bar);
				}
			};
			bar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					remove.run();
				}
			});
			// The bar is added and removed without the library's slide animation.
			decor.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
			bar.postDelayed(remove, SHOW_MILLIS);
		}
	}
}
