/*
 * A plain serializable holder of a question's id and title; RmiQuestionWithAnswer extends it with
 * the answer fields.
 */
package com.fendatix.edueye.remote.topic.dto;

import java.io.Serializable;

/**
 * 问题
 */
public class RmiQuestion implements Serializable {

	private static final long serialVersionUID = 1L;

	private int questionId;
	private String title;

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
