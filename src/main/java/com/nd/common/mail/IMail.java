/*
 * Declares one mail-sending operation that takes a MailInfo and may throw any Exception.
 */
package com.nd.common.mail;

public interface IMail {
	void sendMail(MailInfo mailInfo) throws Exception;
}
