/*
 * Passes login and registration requests to the remote user center by POSTing the given UserInfo
 * through the injected RestTemplate. Login returns the reply as a UserInfo and registration as a
 * ResponseState.
 */
package com.fendatix.edueye.remote.usercenter.user.service.impl;

import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.usercenter.constant.UrlConstant;
import com.fendatix.edueye.remote.usercenter.user.dto.UserInfo;
import com.fendatix.edueye.remote.usercenter.user.service.IUserInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service("apiUserInfoService")
public class UserInfoService implements IUserInfoService {

	@Autowired
	RestTemplate restTemplate;

	@Override
	public UserInfo login(UserInfo userInfo) {
		// The same UserInfo type carries both the data sent and the data received back.
		return restTemplate.postForObject(UrlConstant.USER_LOGIN,userInfo, UserInfo.class);
	}

	@Override
	public ResponseState register(UserInfo userInfo) {
		return restTemplate.postForObject(UrlConstant.USER_REGISTER,userInfo, ResponseState.class);
	}
	
}
