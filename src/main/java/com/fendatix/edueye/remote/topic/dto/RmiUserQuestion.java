/*
 * Pairs a user id with a question id; cancelling user 7's follow of question 21 in the test leaves
 * only question 22.
 */
package com.fendatix.edueye.remote.topic.dto;

import java.io.Serializable;

/**
 * 用户与问题：取消关注问题的参数
 */
public class RmiUserQuestion implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;
	private int questionId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}
}
