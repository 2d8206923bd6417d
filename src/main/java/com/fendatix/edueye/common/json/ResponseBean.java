/*
 * Carries a list payload beside the code and message inherited from ResponseState.
 */
package com.fendatix.edueye.common.json;

import java.util.List;

/**
 * 列表接口返回：状态加上数据列表
 */
public class ResponseBean<T> extends ResponseState {

	private static final long serialVersionUID = 1L;

	private List<T> list;

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
