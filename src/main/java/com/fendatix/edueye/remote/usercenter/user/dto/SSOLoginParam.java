/*
 * Name and password for the single sign-on login: a wrong password makes the login return null,
 * and a correct one yields a UserInfo carrying a session id.
 */
package com.fendatix.edueye.remote.usercenter.user.dto;

import java.io.Serializable;

/**
 * 统一认证登录参数
 */
public class SSOLoginParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userName;
	private String password;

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
