/*
 * Declares follow operations: two list queries keyed by a plain user id, and add and cancel calls
 * that take a UserAttentionParam.
 */
package com.fendatix.edueye.remote.usercenter.user.service;

import com.fendatix.edueye.common.json.ResponseBean;
import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.usercenter.user.dto.UserAttention;
import com.fendatix.edueye.remote.usercenter.user.dto.UserAttentionParam;

/**
 * The list queries return a ResponseBean of UserAttention; add and cancel return status only.
 */
public interface IUserAttentionService {
	//查询用户关注列表
	ResponseBean<UserAttention> getAttentionList(int userId);
	
	//查询用户关注的用户列表
	ResponseBean<UserAttention> getAttentionUserList(int userId);
	
	//添加关注
	ResponseState addAttention(UserAttentionParam userAttentionParam);
	
	//取消关注
	ResponseState cancelAttention(UserAttentionParam userAttentionParam);
}
