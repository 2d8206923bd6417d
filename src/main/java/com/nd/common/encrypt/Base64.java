/*
 * Decodes trimmed Base64 text into a UTF-8 string; invalid input makes the JDK decoder throw
 * IllegalArgumentException.
 */
package com.nd.common.encrypt;

import java.nio.charset.StandardCharsets;

/**
 * Base64编解码，用于配置文件中的mail.password
 */
public class Base64 {

	/**
	 * 将Base64字符串解码为UTF-8字符串
	 */
	public static String decode(String str) {
		return new String(java.util.Base64.getDecoder().decode(str.trim()), StandardCharsets.UTF_8);
	}
}
