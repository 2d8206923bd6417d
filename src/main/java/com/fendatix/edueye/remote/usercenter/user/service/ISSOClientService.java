/*
 * Declares the single sign-on calls: login, two login checks (one without arguments, one given a
 * UserInfo), logout and user sync.
 */
package com.fendatix.edueye.remote.usercenter.user.service;

import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.usercenter.user.dto.SSOLoginParam;
import com.fendatix.edueye.remote.usercenter.user.dto.UserInfo;

/**
 * Every call returns a UserInfo except SyncUser, which returns only a ResponseState.
 */
public interface ISSOClientService {
	//用户登录
	UserInfo loginUCenter(SSOLoginParam ssoLoginParam);
	
	//检查用户是否登录 获取用户的信息
	UserInfo checkUserLogin();
	
	//通过sessid检查用户是否登录
	UserInfo checkUserLoginBySessID(UserInfo userInfo);
	
	//用户退出登录
	UserInfo logoutUCenter(UserInfo userInfo);
	
	//同步用户信息
	ResponseState SyncUser(UserInfo userInfo);

}
