/* Stand-in for the GDT ad SDK's NativeExpressAD (outside library no registry serves): loadAD(n) hands n placeholder ad views to the listener. */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {

	public interface NativeExpressADListener {
		void onNoAD(AdError adError);

		void onADLoaded(List<NativeExpressADView> adList);

		void onRenderFail(NativeExpressADView adView);

		void onRenderSuccess(NativeExpressADView adView);

		void onADExposure(NativeExpressADView adView);

		void onADClicked(NativeExpressADView adView);

		void onADClosed(NativeExpressADView adView);

		void onADLeftApplication(NativeExpressADView adView);

		void onADOpenOverlay(NativeExpressADView adView);

		void onADCloseOverlay(NativeExpressADView adView);
	}

	private final Context context;
	private final ADSize adSize;
	private final String appId;
	private final String posId;
	private final NativeExpressADListener listener;
	private VideoOption videoOption;

	public NativeExpressAD(Context context, ADSize adSize, String appId, String posId, NativeExpressADListener listener) {
		this.context = context;
		this.adSize = adSize;
		this.appId = appId;
		this.posId = posId;
		this.listener = listener;
	}

	public void setVideoOption(VideoOption videoOption) {
		this.videoOption = videoOption;
	}

	/** Builds count placeholder ads and hands them to onADLoaded (onNoAD when count is not positive). */
	public void loadAD(int count) {
		// Unlike the SDK, which fetches ads over the network and reports later, this stub answers
		// at once, before loadAD returns, with local placeholder views.
		if (count <= 0) {
			listener.onNoAD(new AdError(5004, "没有广告"));
			return;
		}
		List<NativeExpressADView> ads = new ArrayList<NativeExpressADView>();
		for (int i = 0; i < count; i++) {
			NativeExpressADView view = new NativeExpressADView(context, listener);
			view.setLayoutParams(new ViewGroup.LayoutParams(toLayoutSize(adSize.getWidth()), toLayoutSize(adSize.getHeight())));
			ads.add(view);
		}
		listener.onADLoaded(ads);
	}

	private int toLayoutSize(int size) {
		if (size == ADSize.FULL_WIDTH) {
			return ViewGroup.LayoutParams.MATCH_PARENT;
		}
		if (size == ADSize.AUTO_HEIGHT || size <= 0) {
			return ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		return (int) (size * context.getResources().getDisplayMetrics().density);
	}
}
