/*
 * Holds one page request, a 1-based number and a size, and the total row count and the rows of
 * that page once a DAO fills them.
 */
package com.zalvetia.core.vo;

import java.util.List;

/**
 * 分页对象，页码从1开始
 */
public class Page {

	private int pageNo;
	private int pageSize;
	private int totalCount;
	@SuppressWarnings("rawtypes")
	private List data;

	public Page(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	/**
	 * @return 本页第一条记录的行号，从1开始
	 */
	public int getStart() {
		// Page 3 of size 10 gives (3-1)*10+1 = 21.
		return (pageNo - 1) * pageSize + 1;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	@SuppressWarnings("rawtypes")
	public List getData() {
		return data;
	}

	@SuppressWarnings("rawtypes")
	public void setData(List data) {
		this.data = data;
	}
}
