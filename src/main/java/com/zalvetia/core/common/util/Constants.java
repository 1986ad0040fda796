/*
 * Application-wide string codes for data state, category ids, investigation states, home-page
 * background keys, module colours, investigation methods and commission codes, grouped by the
 * comment above each block. Every field is public static but not final, so any code can reassign a
 * value at runtime and every reader then sees the new value.
 */
package com.zalvetia.core.common.util;

public final class Constants {
	
	
	
  /**数据有效状态**/
  public static String STATE_VALID = "1";
  /**数据无效状态**/
  public static String STATE_INVALID = "0";
  
  
  /**掌上行源盘警类别**/
  public static String YPDC_SID = "8a32925945dea8d50145deacc4d60001";
  /**掌上行视盘警类别**/
  public static String SPDC_SID = "8a329259483ea23901483ea6ebe30003";
  /**掌上行执法要务类别**/
  public static String ZFYW_SID = "8a329259461d7a8a01461d7fdf300002";
  /**掌上行卫星定位类别**/
  public static String WXDW_SID = "8a329255487d464501487d4a8a9a0003";
  /**掌上行综合应用类别**/
  public static String ZHYY_SID = "8a32925946796959014679708e9b0006";
  /**掌上行交互评阅类别**/
  public static String JWPY_SID = "8a32925549a1802f0149a18720160003";
  /**掌上行系统管理类别**/
  public static String XTGL_SID = "8a3292552b50a30e012b50ee7eeb0017";
  
  /**掌上行多媒体调查状态调度中**/
  public static String DCWT_DSP = "07010100000"; 
  
  /**掌上行多媒体调查状态调查中**/
  public static String DCWT_DCZ = "07010200000";
  
  /**掌上行多媒体调查状态调度完成**/
  public static String DCWT_DGD = "07010300000";
  
  /**掌上行多媒体调查状态已归档**/
  public static String DCWT_YGD = "07010400000";
  
  /**掌上行最新调查信息有审批**/
  public static String ZXDC_YSP = "20";  
  
  
  /**警务平台首页背景图标识**/ 
  public static String BT_SP = "sp";
  /**
   * Background keys are lowercase strings, and most of them repeat the abbreviation in the field
   * name.
   */
  public static String BT_YP = "yp";
  public static String BT_WXDW = "wxdw";
  public static String BT_ZFYW = "zfyw";
  public static String BT_JYPY = "jwpy";
  public static String BT_KSHDCDD = "kshdcdd";
  public static String BT_ZHYY = "zhyy";
  public static String BT_QT = "qt";
  
  /**警务平台首页状态码**/
  public static String CODE_ST = "620000000000";		//遇事必接和指挥调度状态码
  
  /**警务平台模块颜色**/
  public static String COLOR_YP = "fe60fe";		//源盘警
  
  /**
   * Colours are six hex digits with no leading #, so a caller must add one when writing CSS.
   */
  public static String COLOR_SP = "2828FF";		//视盘警
  
  public static String COLOR_ZFYW = "00EC00";		//执法要务
  
  public static String COLOR_JWPY = "5151A2";		//交互评阅
  
  public static String COLOR_WXDW = "D9B300";		//卫星定位
  
  public static String COLOR_ZHYY = "CE0000";		//综合应用
  
  /**调查方式编码**/
  public static String DCFS = "01060000000";			//调查方式
  /**
   * Each method code is two digits, and the same two digits lead the six-digit commission codes
   * below, for example 01 with 010000 and 99 with 990000.
   */
  public static String DCFS_SP = "01";					//视频督查
  public static String DCFS_YP = "02";					//语音督查
  public static String DCFS_WXDW = "03";				//卫星定位督查
  public static String DCFS_ZFYW = "04";				//执法要务督查
  public static String DCFS_JWPY = "05";				//警务评阅督查
  public static String DCFS_KSHDCDD = "06";				//可视化督查调度
  public static String DCFS_ZHYY = "07";				//综合应用督查
  public static String DCFS_QT = "99";					//其他督查
  
  /**
   * Display names pair with the codes above by the NAME suffix, as DCFS_SP pairs with DCFS_SPNAME.
   */
  public static String DCFS_SPNAME = "视频督察";			//视频督查
  public static String DCFS_YPNAME = "语音督察";			//语音督查
  public static String DCFS_WXDWNAME = "卫星定位督察";	//卫星定位督查
  public static String DCFS_ZFYWNAME = "执法业务督察";			//执法要务督查
  public static String DCFS_JWPYNAME = "警务评议督察";			//警务评阅督查
  public static String DCFS_KSHDCDDNAME = "可视化督察调度";	//可视化督查调度
  public static String DCFS_ZHYYNAME = "综合应用";			//综合应用督查
  public static String DCFS_QTNAME = "其他";			  //其他督查
  
  /**督察委托编码**/
  public static String DCWT_SP = "010000";			//视盘警委托编码     
  /**
   * Commission codes use two digits per level: the ZFYW sub-codes 040100 to 040500 and 049900
   * share the 04 prefix of DCWT_ZFYW, and 99 marks the other entry, as it does at the top level.
   */
  public static String DCWT_YP = "020000";			//源盘警委托编码
  public static String DCWT_WXDW = "030000";		//卫星定位委托编码
  public static String DCWT_ZFYW = "040000";		//执法业务委托编码
  /**
   * Each ZFYW sub-code is followed by a NAME constant that holds its display text.
   */
  public static String DCWT_ZFYW_JCJ = "040100";	//110出警单委托编码
  public static String DCWT_ZFYW_JCJNAME = "110接处警";	//110出警单名称
  public static String DCWT_ZFYW_XSAJ = "040200";	//刑事案件委托编码
  public static String DCWT_ZFYW_XSAJNAME = "刑事案件";	//刑事案件名称
  public static String DCWT_ZFYW_XZAJ = "040300";	//行政案件委托编码
  public static String DCWT_ZFYW_XZAJNAME = "行政案件";	//行政案件名称
  public static String DCWT_ZFYW_QZCS = "040400";	//强制措施委托编码
  public static String DCWT_ZFYW_QZCSNAME = "强制措施";	//强制措施名称
  public static String DCWT_ZFYW_SACW = "040500";	//涉案财务委托编码
  public static String DCWT_ZFYW_SACWNAME = "涉案财物";	//涉案财务名称
  public static String DCWT_ZFYW_QT = "049900";	//其他委托编码
  public static String DCWT_ZFYW_QTNAME = "其他";	//其他名称
  public static String DCWT_JWPY = "050000";			//交互评阅委托编码
  public static String DCWT_KSHDCDD = "060000";		//可视化督察调度委托编码
  public static String DCWT_ZHYY = "070000";			//综合应用委托编码
  public static String DCWT_QT = "990000"; 
  
	/**公用组件可视化督查调度资源类别SID**/
  public static String ZNGJ_YP_JBDCX = "029900";	//掌上行源盘警接报警电话
}
