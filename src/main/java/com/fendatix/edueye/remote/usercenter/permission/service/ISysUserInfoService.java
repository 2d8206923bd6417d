/*
 * Declares the back-office user login and the lookup of the organization structure a user may see,
 * both sent as a SysUserInfo.
 */
package com.fendatix.edueye.remote.usercenter.permission.service;

import com.fendatix.edueye.common.json.ResponseBean;
import com.fendatix.edueye.remote.usercenter.permission.dto.RightInfo;
import com.fendatix.edueye.remote.usercenter.permission.dto.SysUserInfo;

public interface ISysUserInfoService {
	/**
	 * 用户登录
	 * 
	 * */
	public SysUserInfo login(SysUserInfo user);
	
	//通过用户ID，机构ID查询用户可以看到的机构结构的所有内容
	public ResponseBean<RightInfo> getSysUserRightList(SysUserInfo sysUserInfo);

}
