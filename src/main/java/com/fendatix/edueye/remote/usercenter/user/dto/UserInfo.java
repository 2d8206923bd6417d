/*
 * Serves as register and login input, with name and password, and as the result carrying the
 * userId. The single sign-on calls fill and clear sessId, and checkUserLoginBySessID reads it
 * back.
 */
package com.fendatix.edueye.remote.usercenter.user.dto;

import java.io.Serializable;

/**
 * 用户：sessId为统一认证登录后的会话ID
 */
public class UserInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;
	private String userName;
	private String password;
	private String sessId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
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

	public String getSessId() {
		return sessId;
	}

	public void setSessId(String sessId) {
		this.sessId = sessId;
	}
}
