/*
 * Listed attention rows carry exactly the three fields of the parameter.
 */
package com.fendatix.edueye.remote.usercenter.user.dto;

/**
 * 关注列表中的一项：用户ID、被关注的话题或用户ID、关注类型
 */
public class UserAttention extends UserAttentionParam {

	private static final long serialVersionUID = 1L;
}
