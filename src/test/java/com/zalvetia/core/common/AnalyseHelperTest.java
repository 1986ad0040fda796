/*
 * Checks the seven-step month and day cycles and their labels against dates built from the current
 * calendar.
 */
package com.zalvetia.core.common;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class AnalyseHelperTest {

	/**
	 * Current date stepped back by back units of field, then formatted; for months the day is set
	 * to the 1st first, while day steps carry across month and year ends.
	 */
	private static String format(String pattern, int field, int back) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DAY_OF_MONTH, field == Calendar.MONTH ? 1 : cal.get(Calendar.DAY_OF_MONTH));
		cal.add(field, -back);
		return new SimpleDateFormat(pattern).format(cal.getTime());
	}

	@Test
	public void cyclesAreTheSevenUpToNowOldestFirst() {
		List<String> months = AnalyseHelper.getMonthCycles();
		// Oldest first: index 0 is six steps back and index 6 is the current month or day.
		assertEquals(7, months.size());
		assertEquals(format("yyyy-MM", Calendar.MONTH, 6), months.get(0));
		assertEquals(format("yyyy-MM", Calendar.MONTH, 0), months.get(6));
		List<String> days = AnalyseHelper.getDateCycles();
		assertEquals(7, days.size());
		assertEquals(format("yyyy-MM-dd", Calendar.DAY_OF_MONTH, 6), days.get(0));
		assertEquals(format("yyyy-MM-dd", Calendar.DAY_OF_MONTH, 0), days.get(6));
	}

	@Test
	public void labelsNameThisAndLastMonthAndDay() {
		assertEquals("本月", AnalyseHelper.formatLabel(format("yyyy-MM", Calendar.MONTH, 0)));
		assertEquals("上月", AnalyseHelper.formatLabel(format("yyyy-MM", Calendar.MONTH, 1)));
		String older = format("yyyy-MM", Calendar.MONTH, 3);
		// Older months are labelled by the month number without its leading zero, as
		// parseInt("03") is 3.
		assertEquals(Integer.parseInt(older.substring(5)) + "月", AnalyseHelper.formatLabel(older));
		assertEquals("今日", AnalyseHelper.formatLabel(format("yyyy-MM-dd", Calendar.DAY_OF_MONTH, 0)));
		assertEquals("昨天", AnalyseHelper.formatLabel(format("yyyy-MM-dd", Calendar.DAY_OF_MONTH, 1)));
		String earlier = format("yyyy-MM-dd", Calendar.DAY_OF_MONTH, 3);
		// Older days likewise use the day number without its leading zero.
		assertEquals(Integer.parseInt(earlier.substring(8)) + "日", AnalyseHelper.formatLabel(earlier));
	}

	@Test
	public void emptyOrOtherLengthGivesEmptyLabel() {
		// Only a 7-character yyyy-MM or 10-character yyyy-MM-dd string gets a label; null, empty,
		// 4 and 9 characters give empty.
		for (String cycle : Arrays.asList(null, "", "2024", "2024-01-0")) {
			assertEquals("", AnalyseHelper.formatLabel(cycle));
		}
	}
}
