/*
 * Sends HTML mail through a JavaMail transport configured by the bean's setters. sendMail hands
 * each MailInfo to a one-thread executor as a MailTask. When the task runs, it checks the
 * settings, builds a fresh Session from them, fills a MimeMessage, then connects, sends to the TO
 * recipients and closes. sendMail drops the Future from submit, so the 1/0 result and any error
 * show only in the log. Spring calls destroy to stop the executor.
 */
package com.nd.common.mail;

import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.DisposableBean;

public class EdueyeMail implements IMail, DisposableBean {
	private final Log log = LogFactory.getLog(getClass());
	/**
	 * Written into mail.transport.protocol, which decides the transport that getTransport()
	 * returns.
	 */
	private String protocol = "smtp";
	private String host;
	/**
	 * Kept as a String because it goes straight into the mail.smtp.auth property.
	 */
	private String auth = "true";
	private String username;
	private String password;
	/**
	 * One thread per bean, so sends never overlap and run in submission order.
	 */
	private ExecutorService executorService = Executors.newFixedThreadPool(1);
	/**
	 * Result codes returned by MailTask.call: 1 for a completed send, 0 for any exception.
	 */
	private static final Integer SUCCESS = 1;
	private static final Integer FAILURE = 0;

	/**
	 * Only queues the mail and returns; the single pool thread sends queued mails one at a time, in
	 * order, and logs each send that fails.
	 */
	@Override
	public void sendMail(MailInfo mailInfo) throws Exception {
		executorService.submit(new MailTask(mailInfo));
	}

	/** Lets the queued mails go out, then ends the sending thread. */
	@Override
	public void destroy() {
		executorService.shutdown();
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getAuth() {
		return auth;
	}

	public void setAuth(String auth) {
		this.auth = auth;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Inner class that reads the outer bean's protocol, host, auth and credentials when it runs,
	 * not when it is queued.
	 */
	class MailTask implements Callable<Integer> {
		private MailInfo mailInfo;

		MailTask(MailInfo mailInfo) {
			this.mailInfo = mailInfo;
		}

		@Override
		public Integer call() {
			// Every failure, including blank host or credentials, is logged and returns 0.
			try {
				sendRealMail();
			} catch (Exception e) {
				log.error(e.getMessage(), e);
				return FAILURE;
			}
			return SUCCESS;
		}

		private void sendRealMail() throws NoSuchProviderException, MessagingException {
			// 设置邮件服务器信息
			Properties props = new Properties();
			props.setProperty("mail.transport.protocol", protocol);
			// isBlank rejects null, empty and whitespace-only values before any connection is
			// tried.
			if (StringUtils.isBlank(host))
				throw new RuntimeException("host can't be blank!");
			props.setProperty("mail.host", host);
			props.setProperty("mail.smtp.auth", auth);

			// 创建邮件服务
			if (StringUtils.isBlank(username) || StringUtils.isBlank(password))
				throw new RuntimeException("username or password can't be empty!");
			// A session of its own, so the current host and credentials always apply.
			Session mailSession = Session.getInstance(props, new SmtpAuthenticator(username, password));

			// Takes no protocol argument, so the transport follows mail.transport.protocol set
			// above.
			Transport transport = mailSession.getTransport();

			// 创建邮件对象
			MimeMessage message = new MimeMessage(mailSession);
			message.setSubject(mailInfo.getSubject());
			message.setFrom(mailInfo.getFrom());
			// The body is always sent as UTF-8 HTML.
			message.setContent(mailInfo.getContent(), "text/html; charset=utf-8");
			message.addRecipients(Message.RecipientType.TO, mailInfo.getTo());

			// 发送邮件
			transport.connect();
			// The finally block closes the transport even when the send throws. If connect fails,
			// the exception is thrown before this try is entered.
			try {
				// Only the TO recipients are passed, so the message goes to exactly the addresses
				// added above.
				transport.sendMessage(message, message.getRecipients(Message.RecipientType.TO));
			} finally {
				transport.close();
			}
		}

	}

}
