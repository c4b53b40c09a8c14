/*
 * Robolectric tests of the GetXingZuoJson helpers that build the today, week, month and year
 * fortune maps for one sign, with the ContentServer stub started once for the class. They pin the
 * number of keys in each map and check the labels derived from the current date, computed here
 * from LocalDate.now(). They also check that year texts carry no double quotes and that an unknown
 * sign yields an empty map.
 */
package com.melvebex.xingzuodaquan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.melvebex.stubs.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class GetXingZuoJsonTest {

	@BeforeClass
	public static void server() {
		ContentServer.start();
	}

	@Test
	public void fillsTheKeysTheFortuneScreenReads() {
		// The date is read once, before the helpers are called, and every date-based expectation
		// below is built from it.
		LocalDate today = LocalDate.now();
		Map<String, Object> day = GetXingZuoJson.getTodayYunShiMap("金牛座");
		assertEquals(11, day.size());
		assertEquals("金牛座", day.get("text_xing_zuo_today"));
		// The daily label pads month and day to two digits, so month 3 and day 5 give 03月05日 after
		// the four-digit year.
		assertEquals(String.format("%d年%02d月%02d日", today.getYear(), today.getMonthValue(), today.getDayOfMonth()), day.get("text_date_today"));
		Map<String, Object> week = GetXingZuoJson.getWeekYunShiMap("金牛座");
		assertEquals(8, week.size());
		// The week label is 第, one or more digits, then 周, with nothing else before or after.
		assertTrue(week.get("text_week_this_week").toString().matches("第\\d+周"));
		Map<String, Object> month = GetXingZuoJson.getMonthYunShiMap("金牛座");
		assertEquals(8, month.size());
		// Unlike the daily label, the month label is not padded, so month 3 gives 3月.
		assertEquals(today.getMonthValue() + "月", month.get("text_month_this_month"));
		Map<String, Object> year = GetXingZuoJson.getYearYunShiMap("金牛座");
		assertEquals(7, year.size());
		assertEquals(today.getYear() + "年", year.get("text_year"));
		assertTrue(year.get("text_cai_yun").toString().startsWith("金牛座"));
		for (String key : new String[] {"text_shi_ye_yun", "text_gan_qing_yun", "text_cai_yun", "text_mi_ma_shuo_ming"}) {
			assertFalse(year.get(key).toString().contains("\""));
		}
	}

	@Test
	public void unknownSignGivesAnEmptyMap() {
		// Calling isEmpty on the result means the helper must return an empty map, not null, for a
		// sign it does not know.
		assertTrue(GetXingZuoJson.getTodayYunShiMap("地球座").isEmpty());
	}
}
