/*
 * One row of a user's counters, read back whole by getById; each counter has its own update call
 * in the statistics service, which takes a UserStatisticsParam.
 */
package com.fendatix.edueye.remote.usercenter.user.dto;

import java.io.Serializable;

/**
 * 用户统计信息：八个计数
 */
public class UserStatistics implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id the counters belong to, and the same id that getById takes.
	 */
	private int userId;
	/**
	 * The test's final assertion lists the eight counters in declaration order, from approvalNum
	 * through answerNum.
	 */
	private int approvalNum;
	private int thankNum;
	private int attentionNum;
	private int beAttentionNum;
	private int topicNum;
	private int questionNum;
	private int askNum;
	private int answerNum;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getApprovalNum() {
		return approvalNum;
	}

	public void setApprovalNum(int approvalNum) {
		this.approvalNum = approvalNum;
	}

	public int getThankNum() {
		return thankNum;
	}

	public void setThankNum(int thankNum) {
		this.thankNum = thankNum;
	}

	public int getAttentionNum() {
		return attentionNum;
	}

	public void setAttentionNum(int attentionNum) {
		this.attentionNum = attentionNum;
	}

	public int getBeAttentionNum() {
		return beAttentionNum;
	}

	public void setBeAttentionNum(int beAttentionNum) {
		this.beAttentionNum = beAttentionNum;
	}

	public int getTopicNum() {
		return topicNum;
	}

	public void setTopicNum(int topicNum) {
		this.topicNum = topicNum;
	}

	public int getQuestionNum() {
		return questionNum;
	}

	public void setQuestionNum(int questionNum) {
		this.questionNum = questionNum;
	}

	public int getAskNum() {
		return askNum;
	}

	public void setAskNum(int askNum) {
		this.askNum = askNum;
	}

	public int getAnswerNum() {
		return answerNum;
	}

	public void setAnswerNum(int answerNum) {
		this.answerNum = answerNum;
	}
}
