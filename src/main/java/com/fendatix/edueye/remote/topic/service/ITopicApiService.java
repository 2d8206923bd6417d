/*
 * Declares the topic calls made to the remote service. Four are paged lists, taking an
 * RmiTopicPage: topics the user follows, questions the user asked, questions the user follows and
 * the user's answers. Two unfollow calls take a user-topic or user-question pair and return only a
 * ResponseState.
 */
package com.fendatix.edueye.remote.topic.service;

import com.fendatix.edueye.common.json.ResponseBean;
import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.topic.dto.RmiQuestion;
import com.fendatix.edueye.remote.topic.dto.RmiQuestionWithAnswer;
import com.fendatix.edueye.remote.topic.dto.RmiTopic;
import com.fendatix.edueye.remote.topic.dto.RmiTopicPage;
import com.fendatix.edueye.remote.topic.dto.RmiUserQuestion;
import com.fendatix.edueye.remote.topic.dto.RmiUserTopic;

/**
 * List results come back as a ResponseBean of the given item type, while the two cancel calls
 * return status only.
 */
public interface ITopicApiService {
	//获取用户关注的话题列表
	ResponseBean<RmiTopic> getUserFollowTopic(RmiTopicPage topicPage);
	
	//取消用户关注的话题
	ResponseState cancleTopicFollow(RmiUserTopic userTopic);
	
	//获取用户提出的问题列表
	ResponseBean<RmiQuestion> getUserQuestion(RmiTopicPage topicPage);
	
	//获取用户关注的问题列表
	ResponseBean<RmiQuestion> getUserFollowQuestion(RmiTopicPage topicPage);
	
	//取消关注问题
	ResponseState cancleQuestionFollow(RmiUserQuestion userQuestion);
	
	//查询用户回答的问题
	ResponseBean<RmiQuestionWithAnswer> getUserAnswer(RmiTopicPage topicPage);
	
}
