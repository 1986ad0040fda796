/*
 * Score helpers that clamp an adjustment so the result stays between 0 and a full score, and that
 * format adjustments and scores to two decimals with exact zero shown as 0.00.
 */
package com.zalvetia.core.common.util;

import java.util.Formatter;

/**
 * 得分计算工具类
 * 
 * 
 */
public class ScoreUtils {
	/**
	 * 最小加减分
	 */
	public static final double MIN = 0.000001;

	/**
	 * 获取实际可加减的分数(避免分数超出/小于最大/最小值)
	 * @param fullScore 最高分
	 * @param score 原有分数
	 * @param addOrSubScore 将要增加或减少的分数(增加：正、减少：负)
	 * @return 实际可加减的分数
	 */
	public static double getActualAddOrSubScore(double fullScore,
			double score, double addOrSubScore) {
		double actualScore = score + addOrSubScore;
		double actualAddOrSubScore = 0;
		// With full score 10 and score 8, an adjustment of +5 gives 13, so the returned delta is
		// 2; with score 3, -5 gives -2, so the delta is -3 and the score lands exactly on 0.
		if (actualScore > fullScore) {
			actualAddOrSubScore = fullScore - score;
		} else if (actualScore < 0) {
			// Returning score itself when it is 0 avoids producing -0.0.
			actualAddOrSubScore = score == 0 ? score : -score;
		} else {
			actualAddOrSubScore = addOrSubScore;
		}
		return actualAddOrSubScore;
	}

	/**
	 * 格式化加分或减分的分数表现形式(重点是0分变为0.00而不是+0.00或-0.00)
	 * @param score 具体的加分或减分
	 * @return 修正过后的分数表现形式
	 */
	public static String formatAddOrSubScore(double score) {
		// Zero is handled here because %+.2f would print +0.00; only exact zero is caught, so
		// 0.001 still formats as +0.00.
		if (score == 0) {
			return "0.00";
		} else {
			StringBuffer sb = new StringBuffer();
			Formatter formatter = new Formatter(sb);
			formatter.format("%+.2f", score);
			return sb.toString();
		}
	}

	/**
	 * 格式化分数表现形式(重点是0分变为0.00而不是+0.00或-0.00)
	 * @param score 具体的加分或减分
	 * @return 修正过后的分数表现形式
	 */
	public static String formatScore(double score) {
		// A negative value that rounds to zero, such as -0.001, still formats as -0.00.
		if (score == 0) {
			return "0.00";
		} else {
			StringBuffer sb = new StringBuffer();
			Formatter formatter = new Formatter(sb);
			formatter.format("%.2f", score);
			return sb.toString();
		}
	}
}
