/* Stand-in for the GDT ad SDK's ADSize (outside library no registry serves): requested ad width and height (FULL_WIDTH / AUTO_HEIGHT or dp). */
package com.qq.e.ads.nativ;

public class ADSize {

	public static final int FULL_WIDTH = -1;
	public static final int AUTO_HEIGHT = -2;

	private final int width;
	private final int height;

	public ADSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	int getWidth() {
		return width;
	}

	int getHeight() {
		return height;
	}
}
