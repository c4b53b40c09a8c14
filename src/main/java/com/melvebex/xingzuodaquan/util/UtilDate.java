/*
 * Reads the current year and month from a new Calendar in the default time zone.
 */
package com.melvebex.xingzuodaquan.util;

import java.util.Calendar;

public class UtilDate {

	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/** 当前月份，1 到 12 */
	public static int getCurrentMonth() {
		// Calendar.MONTH counts from 0, so January (0) becomes 1.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}
}
