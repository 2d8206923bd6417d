/*
 * Holds the topic service's endpoint URLs, each made by appending a fixed path to BASE when the
 * class is initialized; TopicApiService posts to them.
 */
package com.fendatix.edueye.remote.topic.constant;

public class TopicUrlConstant {
	/**
	 * The URL fields are plain public static, not final, so any one of them can be reassigned on
	 * its own.
	 */
	public static  String BASE = "http://localhost";
	
	//获取用户关注的话题列表
	public static String GET_USER_FOLLOW_TOPIC = BASE + "/api/topic/external/getUserFollowTopic.do";
	
	//取消用户关注的话题
	public static String CANCLE_TOPIC_FOLLOW = BASE + "/api/topic/external/cancleTopicFollow.do";
	
	//获取用户提出的问题列表
	public static String GET_USER_QUESTION = BASE + "/api/topic/external/getUserQuestion.do";
	
	//取消关注问题
	public static String CANCLE_QUESTION_FOLLOW = BASE + "/api/topic/external/cancleQuestionFollow.do";
	
	//获取用户回答的问题列表
	public static String GET_USER_ANSWER = BASE + "/api/topic/external/getAnswer.do";

	//获取用户关注的问题列表
	public static String GET_USER_FOLLOW_QUESTION = BASE + "/api/topic/external/getUserFollowQuestion.do";
	


}
