/* Stand-in for FlycoDialog's OnBtnClickL (outside library no registry serves): click callback of one MaterialDialog button. */
package com.flyco.dialog.listener;

public interface OnBtnClickL {
	void onBtnClick();
}
