/*
 * Adds an answer id and the answer text to the inherited question id and title, so one row carries
 * a question with its answer.
 */
package com.fendatix.edueye.remote.topic.dto;

/**
 * 问题及用户对它的回答
 */
public class RmiQuestionWithAnswer extends RmiQuestion {

	private static final long serialVersionUID = 1L;

	private int answerId;
	private String answerContent;

	public int getAnswerId() {
		return answerId;
	}

	public void setAnswerId(int answerId) {
		this.answerId = answerId;
	}

	public String getAnswerContent() {
		return answerContent;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}
}
