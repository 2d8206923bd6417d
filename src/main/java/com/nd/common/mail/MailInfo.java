/*
 * A plain holder of subject, sender, HTML body and recipients, handed to the mail service's
 * sendMail; the example reads the subject back from the received message.
 */
package com.nd.common.mail;

import java.io.Serializable;

/**
 * 邮件信息：to可为逗号分隔的多个地址，content为HTML
 */
public class MailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String subject;
	private String from;
	private String content;
	private String to;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}
}
