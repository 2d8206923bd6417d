/*
 * JavaMail calls getPasswordAuthentication when the SMTP server asks for a login, and it returns
 * the name and password fixed at construction.
 */
package com.nd.common.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * SMTP认证：以给定的用户名和密码应答服务器
 */
public class SmtpAuthenticator extends Authenticator {
	private String username;
	private String password;

	public SmtpAuthenticator(String username, String password) {
		this.username = username;
		this.password = password;
	}

	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(username, password);
	}
}
