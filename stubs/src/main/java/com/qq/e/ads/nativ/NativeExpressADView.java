/* Stand-in for the GDT ad SDK's NativeExpressADView (outside library no registry serves): a plain placeholder ad view ("广告" and a close mark "×") that reports to its listener. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeExpressADView extends FrameLayout {

	private final NativeExpressAD.NativeExpressADListener listener;

	NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
		super(context);
		this.listener = listener;
		int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
		TextView label = new TextView(context);
		label.setText("广告");
		label.setTextColor(Color.DKGRAY);
		label.setGravity(Gravity.CENTER);
		label.setPadding(pad, pad, pad, pad);
		setBackgroundColor(0xFFEEEEEE);
		addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		TextView close = new TextView(context);
		close.setText("×");
		close.setPadding(pad, 0, pad, 0);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NativeExpressADView.this.listener.onADClosed(NativeExpressADView.this);
			}
		});
		addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NativeExpressADView.this.listener.onADClicked(NativeExpressADView.this);
			}
		});
	}

	/** Lays the ad out and answers the listener's onRenderSuccess. */
	public void render() {
		// This stub reports success at once without rendering; the SDK renders later and may call
		// onRenderFail.
		listener.onRenderSuccess(this);
	}

	/** Detaches the ad from its container. */
	public void destroy() {
		if (getParent() instanceof ViewGroup) {
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
