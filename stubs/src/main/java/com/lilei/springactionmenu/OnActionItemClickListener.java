/* Stand-in for SpringActionMenu's OnActionItemClickListener (outside library no registry serves): item taps (1, 2, 3... in the order added) and the end of the open/close animation. */
package com.lilei.springactionmenu;

public interface OnActionItemClickListener {
	void onItemClick(int index);

	void onAnimationEnd(boolean isOpen);
}
