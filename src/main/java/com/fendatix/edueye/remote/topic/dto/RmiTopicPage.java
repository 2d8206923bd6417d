/*
 * Query object passed to each topic list call: whose data to list and which slice of it. In the
 * test, page 2 of size 2 over three followed topics yields only the third.
 */
package com.fendatix.edueye.remote.topic.dto;

import java.io.Serializable;

/**
 * 话题服务列表查询参数：用户ID与分页（页码从1开始）
 */
public class RmiTopicPage implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;
	private int pageNo;
	private int pageSize;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
