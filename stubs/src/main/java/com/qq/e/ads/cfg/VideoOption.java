/* Stand-in for the GDT ad SDK's VideoOption (outside library no registry serves): video play settings built with a Builder. */
package com.qq.e.ads.cfg;

public class VideoOption {

	public enum AutoPlayPolicy {
		/**
		 * This stub has only WIFI; the SDK also has ALWAYS and NEVER.
		 */
		WIFI
	}

	private final AutoPlayPolicy autoPlayPolicy;
	private final boolean autoPlayMuted;

	private VideoOption(Builder builder) {
		this.autoPlayPolicy = builder.autoPlayPolicy;
		this.autoPlayMuted = builder.autoPlayMuted;
	}

	public static class Builder {

		private AutoPlayPolicy autoPlayPolicy = AutoPlayPolicy.WIFI;
		private boolean autoPlayMuted = true;

		public Builder setAutoPlayPolicy(AutoPlayPolicy policy) {
			this.autoPlayPolicy = policy;
			return this;
		}

		public Builder setAutoPlayMuted(boolean muted) {
			this.autoPlayMuted = muted;
			return this;
		}

		public VideoOption build() {
			return new VideoOption(this);
		}
	}
}
