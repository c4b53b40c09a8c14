/*
 * Keeps a SparseArray keyed by view id in the row's tag, so each child is found with findViewById
 * once and then returned cast to the type the caller assigns.
 */
package com.melvebex.xingzuodaquan.listitem;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表行的子视图缓存：按 id 找一次，之后从行的 tag 中取
 */
public class ViewHolder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		// The row's tag must be empty or already hold this array; any other tag makes the cast
		// fail.
		SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<View>();
			view.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T) childView;
	}
}
