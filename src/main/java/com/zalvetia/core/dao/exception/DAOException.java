/*
 * Checked exception for data access failures, carrying only a message.
 */
package com.zalvetia.core.dao.exception;

/**
 * 数据访问异常
 */
public class DAOException extends Exception {

	private static final long serialVersionUID = 1L;

	public DAOException(String msg) {
		super(msg);
	}
}
