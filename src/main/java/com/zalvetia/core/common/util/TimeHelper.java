/*
 * Formats today's date in the default time zone as a two-digit month or day of month, such as 03
 * or 09.
 */
package com.zalvetia.core.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间帮助类
 */
public class TimeHelper {

	/**
	 * @return 当前月份，MM格式
	 */
	public static String getCurrentMonth() {
		return new SimpleDateFormat("MM").format(new Date());
	}

	/**
	 * @return 当前日期(月中第几天)，dd格式
	 */
	public static String getCurrentDay() {
		return new SimpleDateFormat("dd").format(new Date());
	}
}
