/*
 * Wraps the remote user center's attention operations: the two list lookups POST a bare user id,
 * while add and cancel POST a UserAttentionParam, each to its own fixed UrlConstant endpoint
 * through the injected RestTemplate. The calls are independent of one another and share nothing
 * but that RestTemplate.
 */
package com.fendatix.edueye.remote.usercenter.user.service.impl;

import com.fendatix.edueye.common.json.ResponseBean;
import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.usercenter.constant.UrlConstant;
import com.fendatix.edueye.remote.usercenter.user.dto.UserAttention;
import com.fendatix.edueye.remote.usercenter.user.dto.UserAttentionParam;
import com.fendatix.edueye.remote.usercenter.user.service.IUserAttentionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service("apiUserAttentionService")
public class UserAttentionService implements IUserAttentionService {

	@Autowired
	RestTemplate restTemplate;

	@Override
	public ResponseBean<UserAttention> getAttentionList(int userId) {
		// The int id is autoboxed and sent as the whole request body, not as a URL or form
		// parameter.
		return restTemplate.postForObject(UrlConstant.GET_ATTENTION_LIST,userId, ResponseBean.class);
	}

	@Override
	public ResponseBean<UserAttention> getAttentionUserList(int userId) {
		// Same request shape as getAttentionList; only the endpoint differs, so what comes back
		// for the id is decided remotely.
		return restTemplate.postForObject(UrlConstant.GET_ATTENTION_USER_LIST,userId, ResponseBean.class);
	}

	@Override
	public ResponseState addAttention(UserAttentionParam userAttentionParam) {
		return restTemplate.postForObject(UrlConstant.ADD_ATTENTION,userAttentionParam,ResponseState.class);
	}

	@Override
	public ResponseState cancelAttention(UserAttentionParam userAttentionParam) {
		return restTemplate.postForObject(UrlConstant.CANCEL_ATTENTION,userAttentionParam,ResponseState.class);
	}

}
