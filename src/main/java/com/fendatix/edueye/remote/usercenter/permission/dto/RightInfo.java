/*
 * The serializable id and name of one right; the test reads rightName from the rows returned for a
 * logged-in back-office user.
 */
package com.fendatix.edueye.remote.usercenter.permission.dto;

import java.io.Serializable;

/**
 * 权限列表中的一项
 */
public class RightInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int rightId;
	private String rightName;

	public int getRightId() {
		return rightId;
	}

	public void setRightId(int rightId) {
		this.rightId = rightId;
	}

	public String getRightName() {
		return rightName;
	}

	public void setRightName(String rightName) {
		this.rightName = rightName;
	}
}
