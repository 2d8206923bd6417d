/*
 * Forwards single sign-on calls to a remote user center: each method POSTs its argument to a fixed
 * UrlConstant endpoint through the injected RestTemplate and converts the reply body into UserInfo
 * or ResponseState. Only the RestTemplate is held, so calls keep no state between them, and any
 * exception RestTemplate raises reaches the caller unchanged.
 */
package com.fendatix.edueye.remote.usercenter.user.service.impl;

import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.usercenter.constant.UrlConstant;
import com.fendatix.edueye.remote.usercenter.user.dto.SSOLoginParam;
import com.fendatix.edueye.remote.usercenter.user.dto.UserInfo;
import com.fendatix.edueye.remote.usercenter.user.service.ISSOClientService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * The explicit bean name lets injection points select this implementation by name.
 */
@Service("apiClientSSOService")
public class SSOClientService implements ISSOClientService {

	@Autowired
	RestTemplate restTemplate;
	
	@Override
	public UserInfo loginUCenter(SSOLoginParam ssoLoginParam) {
		return restTemplate.postForObject(UrlConstant.LOGIN_UCENTER, ssoLoginParam, UserInfo.class);
	}

	@Override
	public UserInfo checkUserLogin() {
		// Posts an empty string as the body rather than any caller data.
		return restTemplate.postForObject(UrlConstant.CHECK_USER_LOGIN, "", UserInfo.class);
	}

	@Override
	public UserInfo checkUserLoginBySessID(UserInfo userInfo) {
		return restTemplate.postForObject(UrlConstant.CHECK_USER_LOGIN_BY_SESSID,userInfo,UserInfo.class);
	}

	@Override
	public UserInfo logoutUCenter(UserInfo userInfo) {
		return restTemplate.postForObject(UrlConstant.LOGOUT_UCENTER,userInfo,UserInfo.class);
	}

	@Override
	public ResponseState SyncUser(UserInfo userInfo) {
		return restTemplate.postForObject(UrlConstant.SYNC_USER,userInfo,ResponseState.class);
	}

}
