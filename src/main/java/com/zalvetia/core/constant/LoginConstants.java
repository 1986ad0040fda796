/*
 * Holds the string keys that login code shares for the captcha, the menu lists, the logged-in
 * user, the user's roles and the user's unit.
 */
package com.zalvetia.core.constant;

/**
 * Session Key常量
 * 
 */
public class LoginConstants {
	/**
	 * 登录时验证码userCode
	 */
	public static String LOGIN_YZM = "yzm";
	/**
	 * 一级菜单
	 */
	public static String TOP_MENU_LIST = "topMenuList";
	/**
	 * 二级菜单
	 */
	public static String SECOND_MENU_LIST_MAP = "secondMenuListMap";
	/**
	 * 登录用户
	 */
	public static String ADMIN_USER = "adminUser";
	/**
	 * Like the other keys here, this field is static but not final, so code can reassign it at
	 * runtime.
	 */
	public static String ADMIN_USER_ROLES = "adminUserRoles";
	/**
	 * 用户分组信息
	 */
	public static String ADMIN_USER_UNIT = "adminUserUnit";
}
