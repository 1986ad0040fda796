/*
 * Checked exception that carries a business message, an error code and an error type alongside the
 * standard message. The two-argument constructors log at error level when they are built, and the
 * three-argument one does not log. Fields start as empty strings, so any getter for a value that
 * was never set returns "" rather than null.
 */
package com.zalvetia.core.common.util;

import org.apache.log4j.Logger;

/**
 *  异常
 */
public class BmeException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Values intended for errType; no constructor checks that errType is one of them.
   */
  public static final String ERR_TYPE_BIZ = "001"; //错误类型：业务
  public static final String ERR_TYPE_SYS = "002"; //错误类型：系统

  Logger logger = Logger.getLogger(BmeException.class);
  String errCode = "";
  String bizMsg = "";
  String errType = "";

  /**
   * The cause is logged with its stack trace but not passed to super, so getCause() does not
   * return it, and bizMsg and errCode stay empty.
   */
  public BmeException(String msg, Exception e) {
    super(msg);
    logger.error(msg, e);
  }

  public BmeException(String msg, String errCode) {
    super(msg);
    logger.error(msg);
    this.setBizMsg(msg);
    this.setErrCode(errCode);
  }

  /**
   * 创建BmeException异常
   * @param msg 异常内容
   * @param errCode 错误代码
   * @param errType 错误类型
   */
  public BmeException(String msg, String errCode, String errType) {
    super(msg);
    this.setBizMsg(msg);
    this.setErrCode(errCode);
    this.setErrType(errType);
  }

  public String getErrCode() {
    return errCode;
  }

  public void setErrCode(String errCode) {
    this.errCode = errCode;
  }

  public String getBizMsg() {
    return bizMsg;
  }

  public void setBizMsg(String bizMsg) {
    this.bizMsg = bizMsg;
  }

  public String getErrType() {
    return errType;
  }

  public void setErrType(String errType) {
    this.errType = errType;
  }

}
