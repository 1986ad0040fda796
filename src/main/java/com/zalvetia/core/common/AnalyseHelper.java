/*
 * Builds the label series for chart analysis: rolling seven-month (yyyy-MM) and seven-day
 * (yyyy-MM-dd) windows that end at the current month or today, plus short display labels for such
 * strings. Both generators step a Calendar back seven units and then forward one unit before each
 * format, so each list runs oldest first and ends with the current period. formatLabel tells
 * months from dates only by string length and compares them against the current clock.
 */
package com.zalvetia.core.common;

import com.zalvetia.core.common.util.StringHelper;
import com.zalvetia.core.common.util.TimeHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 分析帮助类，主要是图形分析所需常用的数据计算，格式化等帮助方法.
 */
public class AnalyseHelper {

	/**
	 * 计算截至当前月份的连续7个月月份
	 * 
	 * @return 7个月月份，yyyy-MM格式
	 */
	public static List<String> getMonthCycles() {
		List<String> ret = new ArrayList<String>();
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
		// Going back seven and adding one before each format yields the six previous months plus
		// the current one; in March 2024, for example, the list runs from 2023-09 to 2024-03.
		cal.add(Calendar.MONTH, -7);
		for (int i = 0; i < 7; i++) {
			cal.add(Calendar.MONTH, 1);
			ret.add(df.format(cal.getTime()));
		}
		return ret;
	}

	/**
	 * 计算截至今天的连续七天日期
	 * 
	 * @return 連續七天，yyyy-MM-dd格式
	 */
	public static List<String> getDateCycles() {
		List<String> ret = new ArrayList<String>();
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		cal.add(Calendar.DAY_OF_MONTH, -7);
		for (int i = 0; i < 7; i++) {
			cal.add(Calendar.DAY_OF_MONTH, 1);
			ret.add(df.format(cal.getTime()));
		}
		return ret;
	}
	/**
	 * 格式化月份(yyyy-MM)或日期(yyyy-MM-dd)标签
	 * 
	 * @param cycle
	 *            月份或日期
	 * @return 格式化的标签
	 */
	public static String formatLabel(String cycle) {
		if (StringHelper.isEmpty(cycle))
			return "";
		// Length 7 is taken as yyyy-MM; only the digits after the dash are compared with the
		// current month, and the year is not checked.
		if (cycle.length() == 7) {
			cycle = cycle.substring(5);
			int crtMonth = Integer.parseInt(TimeHelper.getCurrentMonth());
			// A non-numeric month or day part makes parseInt throw NumberFormatException.
			int month = Integer.parseInt(cycle);
			if (month == crtMonth) {
				return "本月";
			} else if (month == (crtMonth == 1 ? 12 : crtMonth - 1)) {
				return "上月";
			} else {
				return month + "月";
			}
		} else if (cycle.length() == 10) {
			cycle = cycle.substring(8);
			int crtDay = Integer.parseInt(TimeHelper.getCurrentDay());
			int day = Integer.parseInt(cycle);
			// 昨天可能落在上个月末
			Calendar yesterday = Calendar.getInstance();
			// Rolling back one day matches the previous month's last day, such as 31, when today
			// is the 1st.
			yesterday.add(Calendar.DAY_OF_MONTH, -1);
			if (day == crtDay) {
				return "今日";
			} else if (day == yesterday.get(Calendar.DAY_OF_MONTH)) {
				return "昨天";
			} else {
				return day + "日";
			}
		}
		// Strings of any other length yield an empty label.
		return "";
	}

}
