/*
 * Pairs a user id with a topic id; cancelling user 7's follow of topic 2 leaves topics 1 and 3
 * followed.
 */
package com.fendatix.edueye.remote.topic.dto;

import java.io.Serializable;

/**
 * 用户与话题：取消关注话题的参数
 */
public class RmiUserTopic implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;
	private int topicId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}
}
