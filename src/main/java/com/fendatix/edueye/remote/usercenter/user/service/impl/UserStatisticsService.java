/*
 * Reads and updates a user's counters held by the remote user center. getById POSTs a bare user id
 * and binds the reply to UserStatistics, while each update method POSTs a UserStatisticsParam to
 * its own UrlConstant endpoint and returns the ResponseState. The update methods differ only in
 * the endpoint, so what changes is settled remotely from that endpoint and the param's contents.
 */
package com.fendatix.edueye.remote.usercenter.user.service.impl;

import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.usercenter.constant.UrlConstant;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatistics;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatisticsParam;
import com.fendatix.edueye.remote.usercenter.user.service.IUserStatisticsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service("apiUserStatisticsService")
public class UserStatisticsService implements IUserStatisticsService {

	
	/**
	 * The only field, used by every method, so timeouts, message converters and error handling all
	 * come from its configuration.
	 */
	@Autowired
	RestTemplate restTemplate;
	@Override
	public UserStatistics getById(int userId) {
		// Despite the get name, the lookup is a POST whose body is the autoboxed user id.
		return restTemplate.postForObject(UrlConstant.GET_USERSTATISTICS,userId, UserStatistics.class);
	}

	@Override
	public ResponseState updateApprovalNum(UserStatisticsParam userStatisticsParam) {
		// Neither the param nor the reply is inspected here, so a failure reported inside
		// ResponseState is returned to the caller, not thrown.
		return restTemplate.postForObject(UrlConstant.UPDATE_APPROVAL_NUM,userStatisticsParam
				, ResponseState.class);
	}

	@Override
	public ResponseState updateThankNum(UserStatisticsParam userStatisticsParam) {
		return restTemplate.postForObject(UrlConstant.UPDATE_THANK_NUM,userStatisticsParam
				, ResponseState.class);
	}

	@Override
	public ResponseState updateAttentionNum(UserStatisticsParam userStatisticsParam) {
		return restTemplate.postForObject(UrlConstant.UPDATE_ATTENTION_NUM,userStatisticsParam
				, ResponseState.class);
	}

	@Override
	public ResponseState updateBeAttentionNum(UserStatisticsParam userStatisticsParam) {
		return restTemplate.postForObject(UrlConstant.UPDATE_BEATTENTION_NUM,userStatisticsParam
				, ResponseState.class);
	}

	@Override
	public ResponseState updateTopicNum(UserStatisticsParam userStatisticsParam) {
		return restTemplate.postForObject(UrlConstant.UPDATE_TOPIC_NUM,userStatisticsParam
				, ResponseState.class);
	}

	@Override
	public ResponseState updateQuestionNum(UserStatisticsParam userStatisticsParam) {
		return restTemplate.postForObject(UrlConstant.UPDATE_QUESTION_NUM,userStatisticsParam
				, ResponseState.class);
	}

	@Override
	public ResponseState updateAskNum(UserStatisticsParam userStatisticsParam) {
		return restTemplate.postForObject(UrlConstant.UPDATE_ASK_NUM,userStatisticsParam
				, ResponseState.class);
	}

	@Override
	public ResponseState updateAnswerNum(UserStatisticsParam userStatisticsParam) {
		return restTemplate.postForObject(UrlConstant.UPDATE_ANSWER_NUM,userStatisticsParam
				, ResponseState.class);
	}

}
