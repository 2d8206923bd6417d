/*
 * Declares one read of a user's statistics by id and one update call per counter: approvals,
 * thanks, attention, being followed, followed topics, followed questions, questions asked and
 * answers. Each update takes a UserStatisticsParam holding the user id and the signed step in
 * addNum.
 */
package com.fendatix.edueye.remote.usercenter.user.service;

import com.fendatix.edueye.common.json.ResponseState;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatistics;
import com.fendatix.edueye.remote.usercenter.user.dto.UserStatisticsParam;

/**
 * getById takes a bare int and returns the statistics object directly; every update method returns
 * only a ResponseState.
 */
public interface IUserStatisticsService {
	//查询用户统计信息
	public UserStatistics getById(int userId);
	
	//修改用户被赞数
	public ResponseState updateApprovalNum(UserStatisticsParam userStatisticsParam);
	
	//修改用户被"谢谢"数
	public ResponseState updateThankNum(UserStatisticsParam userStatisticsParam);
	
	//修改关注者数
	public ResponseState updateAttentionNum(UserStatisticsParam userStatisticsParam);
	
	//修改被关注者数
	public ResponseState updateBeAttentionNum(UserStatisticsParam userStatisticsParam);
	
	//修改关注话题数
	public ResponseState updateTopicNum(UserStatisticsParam userStatisticsParam);
	
	//修改关注问题数
	public ResponseState updateQuestionNum(UserStatisticsParam userStatisticsParam);
	
	//修改用户提问数
	public ResponseState updateAskNum(UserStatisticsParam userStatisticsParam);
	
	//修改用户回答数
	public ResponseState updateAnswerNum(UserStatisticsParam userStatisticsParam);

}
