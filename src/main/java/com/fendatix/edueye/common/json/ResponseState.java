/*
 * Holds an int status code and a message; the tests compare getCode with the server's SUCCESS and
 * FAIL values.
 */
package com.fendatix.edueye.common.json;

import java.io.Serializable;

/**
 * 接口返回状态：code为状态码，message为说明
 */
public class ResponseState implements Serializable {

	private static final long serialVersionUID = 1L;

	private int code;
	private String message;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
