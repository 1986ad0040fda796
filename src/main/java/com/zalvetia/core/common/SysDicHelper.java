package com.zalvetia.core.common;

/**
 * Shared codes and display names for status flags, event types and session keys; each code
 * constant sits beside its matching name constant.
 */
public class SysDicHelper {
	/** 有效状态 */
	public static final String FLAG_YX = "00F";

	/** 有效状态 */
	public static final String FLAG_YX_NAME = "有效";
	
	/** 发布状态 */
	public static final String FLAG_FB = "00P";
	
	/** 发布状态 */
	public static final String FLAG_FB_NAME = "发布";
	
	/** 注销状态 */
	public static final String FLAG_ZX = "00X";
	
	/** 注销状态 */
	public static final String FLAG_ZX_NAME = "注销";
	
	/** 正在关注标记 */
	public static final String GZQT_FLAG_ZZGZ = "1";
	
	/** 正在关注标记 */
	public static final String GZQT_FLAG_ZZGZ_NAME = "正在关注";
	
	/** 暂停关注标记 */
	public static final String GZQT_FLAG_ZTGZ = "0";
	
	/** 暂停关注标记 */
	public static final String GZQT_FLAG_ZTGZ_NAME = "暂停关注";
	
	/** 取消关注标记 */
	public static final String GZQT_FLAG_QXGZ = "Z";
	
	/** 取消关注标记 */
	public static final String GZQT_FLAG_QXGZ_NAME = "取消关注";
	
	/** 关注事件类型 旅馆 */
	public static final String HDGJ_GJLX_LG = "01";
	
	/** 关注事件类型 旅馆 */
	public static final String HDGJ_GJLX_LG_NAME = "旅馆";
	
	/** 关注事件类型 旅馆 互动描述 */
	public static final String HDGJ_GJLX_LG_HDMS = "登记住宿";
	
	/** 关注事件类型 网吧 */
	public static final String HDGJ_GJLX_WB = "02";
	
	/** 关注事件类型 网吧 */
	public static final String HDGJ_GJLX_WB_NAME = "网吧";
	
	/** 关注事件类型 网吧 互动描述 */
	public static final String HDGJ_GJLX_WB_HDMS = "网吧上网(上线)";
	
	/** 关注事件类型 民航值机 */
	public static final String HDGJ_GJLX_MHZJ = "05";
	
	/** 关注事件类型 民航值机 */
	public static final String HDGJ_GJLX_MHZJ_NAME = "民航值机";
	
	/** 关注事件类型 民航值机 互动描述 */
	public static final String HDGJ_GJLX_MHZJ_HDMS = "民航值机(离港)";
	
	/** 关注事件类型 民航订票 */
	public static final String HDGJ_GJLX_MHDP = "06";
	
	/** 关注事件类型 民航订票 */
	public static final String HDGJ_GJLX_MHDP_NAME = "民航订票";
	
	/** 关注事件类型 民航订票 互动描述 */
	public static final String HDGJ_GJLX_MHDP_HDMS = "民航订票";
	
    /** 关注群体 互动关注信息 */
	public final static String GZQT_HDGJXX="gzqt_hdgjxx";
	
    /** 关注人员 互动关注信息 */
	public final static String GZRY_HDGJXX="gzry_hdgjxx";
	
	/** 关注车辆 互动关注信息 */
	public final static String GZCL_HDGJXX="gzcl_hdgjxx";

   /* 存放附件常量 */
   public static final String PAHT = "/home/jboss4.2.3GA/server/default/deploy/jwdcxt.war/upload/";

   /**后台系统员警SID*/
   public static final String SYS_USER_ID = "sys_user_id";
}
