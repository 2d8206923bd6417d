/*
 * Implements back-office login and the rights lookup by posting the given SysUserInfo through the
 * injected RestTemplate to UrlConstant.LOGIN or UrlConstant.GET_RIGHT.
 */
package com.fendatix.edueye.remote.usercenter.permission.service.impl;

import com.fendatix.edueye.common.json.ResponseBean;
import com.fendatix.edueye.remote.usercenter.constant.UrlConstant;
import com.fendatix.edueye.remote.usercenter.permission.dto.RightInfo;
import com.fendatix.edueye.remote.usercenter.permission.dto.SysUserInfo;
import com.fendatix.edueye.remote.usercenter.permission.service.ISysUserInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Registered as apiSysUserInfoService for injection by name.
 */
@Service("apiSysUserInfoService")
public class SysUserInfoService implements ISysUserInfoService{
	@Autowired
	RestTemplate restTemplate;

	@Override
	public SysUserInfo login(SysUserInfo user) {
		// The reply is decoded straight into a SysUserInfo rather than a ResponseBean wrapper.
		return restTemplate.postForObject(UrlConstant.LOGIN, user, SysUserInfo.class);
	}

	@Override
	public ResponseBean<RightInfo> getSysUserRightList(SysUserInfo sysUserInfo) {
		return restTemplate.postForObject(UrlConstant.GET_RIGHT, sysUserInfo, ResponseBean.class);
	}
	
	
	
	
	
}
