/* Stand-in for JazzyViewPager's OutlineContainer (outside library no registry serves): a FrameLayout that wraps one pager page. */
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * This stub draws no outline, unlike the library's.
 */
public class OutlineContainer extends FrameLayout {

	public OutlineContainer(Context context) {
		super(context);
	}
}
