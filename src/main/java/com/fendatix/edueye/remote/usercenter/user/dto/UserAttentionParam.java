/*
 * Used both to add and to cancel an attention, so these three fields identify one: who follows,
 * what they follow, and of which kind.
 */
package com.fendatix.edueye.remote.usercenter.user.dto;

import java.io.Serializable;

/**
 * 关注参数：attentionType为1关注话题，2关注用户
 */
public class UserAttentionParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private int userId;
	private int attentionId;
	/**
	 * Type 1 rows are listed by getAttentionList and type 2 rows by getAttentionUserList, as the
	 * test shows.
	 */
	private int attentionType;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getAttentionId() {
		return attentionId;
	}

	public void setAttentionId(int attentionId) {
		this.attentionId = attentionId;
	}

	public int getAttentionType() {
		return attentionType;
	}

	public void setAttentionType(int attentionType) {
		this.attentionType = attentionType;
	}
}
