/* Stand-in for FlycoDialog's DialogMenuItem (outside library no registry serves): one list dialog row, a name and an icon resource id. */
package com.flyco.dialog.entity;

public class DialogMenuItem {

	public String mOperName;
	public int mResId;

	public DialogMenuItem(String operName, int resId) {
		this.mOperName = operName;
		this.mResId = resId;
	}
}
