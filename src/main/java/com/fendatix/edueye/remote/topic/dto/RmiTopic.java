/*
 * A serializable holder of a topic's id and name, which the test reads from listed rows as topicId
 * and topicName.
 */
package com.fendatix.edueye.remote.topic.dto;

import java.io.Serializable;

/**
 * 话题
 */
public class RmiTopic implements Serializable {

	private static final long serialVersionUID = 1L;

	private int topicId;
	private String topicName;

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}
}
