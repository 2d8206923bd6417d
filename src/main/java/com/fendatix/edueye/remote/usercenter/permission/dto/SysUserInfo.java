/*
 * Serves as login input, with name and password, and as the login result, which is then passed
 * back to fetch that user's rights.
 */
package com.fendatix.edueye.remote.usercenter.permission.dto;

import java.io.Serializable;

/**
 * 后台用户：用户ID、机构ID、用户名、密码
 */
public class SysUserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;
	/**
	 * The test expects 10 here for the seeded admin account after a successful login.
	 */
	private int orgId;
	private String userName;
	private String password;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getOrgId() {
		return orgId;
	}

	public void setOrgId(int orgId) {
		this.orgId = orgId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
