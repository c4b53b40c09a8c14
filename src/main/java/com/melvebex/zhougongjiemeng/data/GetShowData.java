/*
 * getSinglePager hands back the view it is given, unchanged, whatever position and context are
 * passed.
 */
package com.melvebex.zhougongjiemeng.data;

import android.content.Context;
import android.view.View;

public class GetShowData  {

	public static View getSinglePager(View view,int current_location,Context context) {
		return view;
	}

}
