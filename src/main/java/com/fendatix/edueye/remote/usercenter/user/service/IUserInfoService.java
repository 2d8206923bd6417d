/*
 * Declares front-end user login, which returns a UserInfo, and registration, which returns only a
 * ResponseState.
 */
package com.fendatix.edueye.remote.usercenter.user.service;

import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.usercenter.user.dto.UserInfo;

public interface IUserInfoService {
	/**
	 * 用户登录
	 * 
	 * */
	UserInfo login(UserInfo user);
	
	/**
	 * 用户注册
	 * 
	 * */
	ResponseState register(UserInfo user);
}
