package com.fendatix.edueye.remote.usercenter.user.dto;

import java.io.Serializable;

/**
 * serialVersionUID is fixed at 1. Changing it makes previously serialized instances unreadable.
 */
public class UserStatisticsParam implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * A primitive that defaults to 0 when it is not set.
	 */
	private int userId;
	
	//数量的加减数 只能传 负数 或 正数 正数为 +1  负数为 -1 注  不允许批量 加减
	private int addNum;
	
	
	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getAddNum() {
		return addNum;
	}

	public void setAddNum(int addNum) {
		this.addNum = addNum;
	}
 
	
	
	
}
