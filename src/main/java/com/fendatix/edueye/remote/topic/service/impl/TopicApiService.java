/*
 * Implements the topic calls by posting each argument as the request body to a matching URL from
 * TopicUrlConstant through the shared RestTemplate, then returning the decoded reply. It keeps no
 * state besides the injected template, so the calls are independent and can be made in any order.
 */
package com.fendatix.edueye.remote.topic.service.impl;

import com.fendatix.edueye.common.json.ResponseBean;
import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.topic.constant.TopicUrlConstant;
import com.fendatix.edueye.remote.topic.dto.RmiQuestion;
import com.fendatix.edueye.remote.topic.dto.RmiQuestionWithAnswer;
import com.fendatix.edueye.remote.topic.dto.RmiTopic;
import com.fendatix.edueye.remote.topic.dto.RmiTopicPage;
import com.fendatix.edueye.remote.topic.dto.RmiUserQuestion;
import com.fendatix.edueye.remote.topic.dto.RmiUserTopic;
import com.fendatix.edueye.remote.topic.service.ITopicApiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Registered under the bean name apiTopicService, which callers injecting by name must use.
 */
@Service("apiTopicService")
public class TopicApiService implements ITopicApiService{
	/**
	 * The template's message converters decide how request objects are serialized and how replies
	 * are parsed.
	 */
	@Autowired
	RestTemplate restTemplate;

	@Override
	public ResponseBean<RmiTopic> getUserFollowTopic(RmiTopicPage topicPage) {
		// postForObject returns null when the reply has no body, and throws a RestClientException
		// on HTTP error or I/O failure; none is caught here.
		return restTemplate.postForObject(TopicUrlConstant.GET_USER_FOLLOW_TOPIC, topicPage, ResponseBean.class);
	}

	@Override
	public ResponseState cancleTopicFollow(RmiUserTopic userTopic) {
		// The reply is read as a bare ResponseState, with no data payload.
		return restTemplate.postForObject(TopicUrlConstant.CANCLE_TOPIC_FOLLOW, userTopic, ResponseState.class);
	}


	@Override
	public ResponseBean<RmiQuestion> getUserQuestion(
			RmiTopicPage topicPage) {
		return restTemplate.postForObject(TopicUrlConstant.GET_USER_QUESTION, topicPage, ResponseBean.class);
	}
	
	@Override
	public ResponseBean<RmiQuestion> getUserFollowQuestion(
			RmiTopicPage topicPage) {
		// Same pattern as getUserQuestion, but posted to the followed-questions endpoint.
		return restTemplate.postForObject(TopicUrlConstant.GET_USER_FOLLOW_QUESTION, topicPage, ResponseBean.class);
	}

	@Override
	public ResponseState cancleQuestionFollow(RmiUserQuestion userQuestion) {
		return restTemplate.postForObject(TopicUrlConstant.CANCLE_QUESTION_FOLLOW, userQuestion, ResponseState.class);
	}

	@Override
	public ResponseBean<RmiQuestionWithAnswer> getUserAnswer(
			RmiTopicPage topicPage) {
		// The answers list is fetched from the constant whose path ends in getAnswer.do.
		return restTemplate.postForObject(TopicUrlConstant.GET_USER_ANSWER, topicPage, ResponseBean.class);
	}
	
	
	
	
	
}
